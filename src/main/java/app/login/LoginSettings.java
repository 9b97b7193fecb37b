package app.login;

/**
 * One-click login switches set through OneClickLoginManager.
 */
public final class LoginSettings {
    /**
     * Static and unsynchronised, so every caller shares these values; they start false or zero.
     */
    public static boolean debugMode;
    public static boolean authLogEnabled;
    public static boolean smsLogEnabled;
    public static int timeout;

    private LoginSettings() {
    }
}
