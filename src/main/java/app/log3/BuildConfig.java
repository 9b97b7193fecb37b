package app.log3;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String libraryPackageName = "com.apkfuns.logutils";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 36;
    public static final String versionName = "1.6.1";
}
