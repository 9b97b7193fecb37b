/*
 * Fixed build constants for this library: debug off, release build type, package name.
 */
package app.sellerix;

public final class VmActionBuildConfig {
    public static final boolean debug = false;
    public static final String libraryPackageName = "com.example.babycare.sellerix";
    public static final String buildType = "release";
}
