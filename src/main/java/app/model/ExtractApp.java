/*
 * Holds a package name with optional size, name and directory strings, and defines equals,
 * hashCode and toString over all four.
 */
package app.model;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;


public final class ExtractApp {
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String packageName;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String size;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String name;
    
    /**
     * Unlike the other fields, this one is not final. Reassigning dir changes equals and hashCode,
     * so don't do it while the object is a key in a hash-based collection.
     */
    @org.jetbrains.annotations.Nullable()
    public java.lang.String dir;
    
    public ExtractApp(@org.jetbrains.annotations.NotNull()
    java.lang.String packageName, @org.jetbrains.annotations.Nullable()
    java.lang.String size, @org.jetbrains.annotations.Nullable()
    java.lang.String name, @org.jetbrains.annotations.Nullable()
    java.lang.String dir) {
        super();
        this.packageName = packageName;
        this.size = size;
        this.name = name;
        this.dir = dir;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Identity short-circuits to true. Otherwise any non-ExtractApp gives false, and the
        // fields compare null-safely, with two nulls counting as equal.
        if (this != other) {
            if (other instanceof ExtractApp) {
                ExtractApp app = (ExtractApp) other;
                if (Intrinsics.areEqual(packageName, app.packageName) && Intrinsics.areEqual(size, app.size)
                        && Intrinsics.areEqual(name, app.name) && Intrinsics.areEqual(dir, app.dir)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // With packageName "a" (hash 97) and the rest null, the steps give 97*31=3007, then 93217,
        // then 2889727, and adding 0 for dir leaves 2889727.
        int result = (packageName != null ? packageName.hashCode() : 0) * 31;
        result = (result + (size != null ? size.hashCode() : 0)) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        return result + (dir != null ? dir.hashCode() : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // appendTwo adds dir and the closing parenthesis, giving for example
        // ExtractApp(packageName=a, size=null, name=null, dir=null).
        return AppUtils.appendTwo(AppUtils.newBuilder("ExtractApp(packageName=").append(packageName)
                .append(", size=").append(size).append(", name=").append(name).append(", dir="), dir, ")");
    }
}
