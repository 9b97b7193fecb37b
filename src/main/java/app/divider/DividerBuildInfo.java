/*
 * Release build constants for the divider package: debug off and no flavor, plus a version code
 * and name.
 */
package app.divider;

public final class DividerBuildInfo {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.yqritc.recyclerviewflexibledivider";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 15;
    public static final String VERSION_NAME = "1.4.0";
}
