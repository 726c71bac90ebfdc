/*
 * Holds a package name with optional size, name and source strings, all final, and defines equals,
 * hashCode and toString over those four.
 */
package app.model;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;


public final class LikedApp {
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String packageName;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String size;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String name;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String source;
    
    public LikedApp(@org.jetbrains.annotations.NotNull()
    java.lang.String packageName, @org.jetbrains.annotations.Nullable()
    java.lang.String size, @org.jetbrains.annotations.Nullable()
    java.lang.String name, @org.jetbrains.annotations.Nullable()
    java.lang.String source) {
        super();
        this.packageName = packageName;
        this.size = size;
        this.name = name;
        this.source = source;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Identity returns true first. A different LikedApp is equal only when all four fields
        // match, and two nulls count as a match.
        if (this != other) {
            if (other instanceof LikedApp) {
                LikedApp app = (LikedApp) other;
                if (Intrinsics.areEqual(packageName, app.packageName) && Intrinsics.areEqual(size, app.size)
                        && Intrinsics.areEqual(name, app.name) && Intrinsics.areEqual(source, app.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Each field's hash (0 for null) is added and then multiplied by 31, except source, which
        // is added last. For example, packageName "a" (97) and source "b" (98) with the rest null
        // give 2889727 + 98 = 2889825.
        int result = (packageName != null ? packageName.hashCode() : 0) * 31;
        result = (result + (size != null ? size.hashCode() : 0)) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        return result + (source != null ? source.hashCode() : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Null fields print as null, and appendTwo closes the text with source and a parenthesis.
        return AppUtils.appendTwo(AppUtils.newBuilder("LikedApp(packageName=").append(packageName)
                .append(", size=").append(size).append(", name=").append(name).append(", source="), source, ")");
    }
}
