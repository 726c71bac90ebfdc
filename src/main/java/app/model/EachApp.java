/*
 * Holds an icon, seven text values, a list of permission strings and a system flag, with equality,
 * hashing and printing over all ten fields. Only icon is marked not-null, and the constructor
 * checks none of its arguments. Two instances are equal only when every field matches, and equal
 * objects always get the same hash code.
 */
package app.model;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;


public final class EachApp {
    
   @org.jetbrains.annotations.NotNull()
    public final android.graphics.drawable.Drawable icon;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String version;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String packageName;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String dataDir;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String lastUpdate;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String source;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String name;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String size;
    
    /**
     * This is the only field that can be reassigned. Reassigning it, or editing the list it points
     * to, changes equals and hashCode, so leave it alone while the object is a hash set entry or a
     * map key.
     */
    @org.jetbrains.annotations.Nullable()
    public java.util.List<java.lang.String> permission;
    public final boolean isSystemApp;
    
    public EachApp(@org.jetbrains.annotations.NotNull()
    android.graphics.drawable.Drawable icon, @org.jetbrains.annotations.Nullable()
    java.lang.String version, @org.jetbrains.annotations.Nullable()
    java.lang.String packageName, @org.jetbrains.annotations.Nullable()
    java.lang.String dataDir, @org.jetbrains.annotations.Nullable()
    java.lang.String lastUpdate, @org.jetbrains.annotations.Nullable()
    java.lang.String source, @org.jetbrains.annotations.Nullable()
    java.lang.String name, @org.jetbrains.annotations.Nullable()
    java.lang.String size, @org.jetbrains.annotations.Nullable()
    java.util.List<java.lang.String> permission, boolean isSystemApp) {
        super();
        this.icon = icon;
        this.version = version;
        this.packageName = packageName;
        this.dataDir = dataDir;
        this.lastUpdate = lastUpdate;
        this.source = source;
        this.name = name;
        this.size = size;
        // The list is kept as passed and is not copied, so later edits to the caller's list show
        // up here.
        this.permission = permission;
        this.isSystemApp = isSystemApp;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // The same reference returns true at once. Otherwise all ten fields are compared
        // null-safely through Intrinsics.areEqual, where two nulls count as equal.
        if (this != other) {
            if (other instanceof EachApp) {
                EachApp app = (EachApp) other;
                if (Intrinsics.areEqual(icon, app.icon) && Intrinsics.areEqual(version, app.version)
                        && Intrinsics.areEqual(packageName, app.packageName)
                        && Intrinsics.areEqual(dataDir, app.dataDir)
                        && Intrinsics.areEqual(lastUpdate, app.lastUpdate)
                        && Intrinsics.areEqual(source, app.source) && Intrinsics.areEqual(name, app.name)
                        && Intrinsics.areEqual(size, app.size) && Intrinsics.areEqual(permission, app.permission)
                        && isSystemApp == app.isSystemApp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds in each field in turn: add its hash (0 for null), then multiply by 31; int
        // overflow simply wraps.
        int result = (icon != null ? icon.hashCode() : 0) * 31;
        result = (result + (version != null ? version.hashCode() : 0)) * 31;
        result = (result + (packageName != null ? packageName.hashCode() : 0)) * 31;
        result = (result + (dataDir != null ? dataDir.hashCode() : 0)) * 31;
        result = (result + (lastUpdate != null ? lastUpdate.hashCode() : 0)) * 31;
        result = (result + (source != null ? source.hashCode() : 0)) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        result = (result + (size != null ? size.hashCode() : 0)) * 31;
        result = (result + (permission != null ? permission.hashCode() : 0)) * 31;
        // The flag adds 1 or 0 last with no multiply, so two apps that differ only in isSystemApp
        // get hashes exactly one apart.
        return result + (isSystemApp ? 1 : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Null fields print as the text null, and the icon and the list print through their own
        // toString.
        return AppUtils.newBuilder("EachApp(icon=").append(icon).append(", version=").append(version)
                .append(", packageName=").append(packageName).append(", dataDir=").append(dataDir)
                .append(", lastUpdate=").append(lastUpdate).append(", source=").append(source)
                .append(", name=").append(name).append(", size=").append(size).append(", permission=")
                .append(permission).append(", isSystemApp=").append(isSystemApp).append(")").toString();
    }
}
