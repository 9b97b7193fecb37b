/*
 * Fixed build constants for the networking library: debug off, release, package name.
 */
package app.net2;

public final class NetBuildConfig {
    public static final boolean debug = false;
    public static final String libraryPackageName = "com.example.babycare.net";
    public static final String buildType = "release";
}
