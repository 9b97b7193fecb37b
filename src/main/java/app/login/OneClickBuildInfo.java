/*
 * Release build constants for the login package, plus two host names, two base URLs and a key
 * string, all fixed literal values.
 */
package app.login;

public final class OneClickBuildInfo {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.chuanglan.shanyan_sdk";

    /**
     * Deprecated, and identical to PACKAGE_NAME.
     */
    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = "com.chuanglan.shanyan_sdk";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 232;
    public static final String VERSION_NAME = "2.3.2";

    public static final String HOST = "sy.cl2009.com";
    public static final String FALLBACK_HOST = "fs.cl2009.com";
    /**
     * Both base URLs end in a slash, so a path appended to them needs no leading one.
     */
    public static final String BASE_URL_SDK = "https://sysdk.cl2009.com/";
    public static final String BASE_URL = "https://sy.cl2009.com/";

    public static final String PUBLIC_KEY = "0MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJaqWkyQhbQ6EbYBFaxhfblDc3wmzSV27D/CncV6b1dG9DW/9rPqKLP9TvpcxA8OTgQR/WZ1YKwtcHJurR83spkCAwEAAQ==";
}
