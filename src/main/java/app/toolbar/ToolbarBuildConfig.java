/*
 * Fixed build constants for the toolbar library: debug off, release, package name.
 */
package app.toolbar;

public final class ToolbarBuildConfig {
    public static final boolean debug = false;
    public static final String libraryPackageName = "com.example.babycare.toolbar";
    public static final String buildType = "release";
}
