/*
 * Fixed build constants for this library: debug off, release build type, package name.
 */
package app.jalvilor;

public final class UtilKitBuildConfig {
    public static final boolean debug = false;
    public static final String libraryPackageName = "com.example.babycare.jalvilor";
    public static final String buildType = "release";
}
