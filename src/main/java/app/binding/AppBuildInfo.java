/*
 * Release build constants with DEBUG false and an empty flavor; LEGACY_PACKAGE is deprecated and
 * holds the same string as LIBRARY_PACKAGE.
 */
package app.binding;

public final class AppBuildInfo {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE = "com.chad.library";

    @Deprecated
    public static final String LEGACY_PACKAGE = "com.chad.library";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 3;
    public static final String GIT_BRANCH = "unspecified";
}
