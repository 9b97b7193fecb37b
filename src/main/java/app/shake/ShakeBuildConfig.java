/*
 * Fixed build constants for this library: debug off, release build type, package name.
 */
package app.shake;

public final class ShakeBuildConfig {
    public static final boolean debug = false;
    public static final String libraryPackageName = "com.example.babycare.shake";
    public static final String buildType = "release";
}
