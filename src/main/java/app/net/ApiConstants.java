/*
 * Holds the app's network and platform constants in one place. Most server values (URL, keys,
 * channel, sign key) are read from ConfigKeys once, when the class is first loaded. ApiClient uses
 * SERVER_URL as the Retrofit base and matches log lines against SERVER_URL and BASE_URL.
 */
package app.net;

import android.os.Environment;

import app.net.api.ConfigKeys;

import java.io.File;

public class ApiConstants {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * 腾讯QQ AppId
     */
    public final static String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public final static int VALUE_ONE = 1;
    public final static int VALUE_TWO = 2;

    public final static int CODE_ONE = 1;
    public final static int CODE_TWO = 2;
    public final static int CODE_THREE = 3;
    public final static int CODE_FOUR = 4;
    public final static int CODE_FIVE = 5;
    public final static int CODE_UNAUTHORIZED = 101;

    /**
     * Read once at class load; any change in ConfigKeys afterwards is not picked up.
     */
    public static final String SERVER_URL = ConfigKeys.instance.getServerUrl();
    /**
     * Base of the shared web pages of posts ("/home/" + id).
     */
    public static final String WEB_URL = SERVER_URL;
    /**
     * ApiClient logs any line containing this URL as a warning.
     */
    public static final String BASE_URL = "https://api.weixin.qq.com";
    public static final String API_KEY = ConfigKeys.instance.getApiKey();
    public static final String API_SECRET = ConfigKeys.instance.getApiSecret();
    public static final String CHANNEL_ID = ConfigKeys.instance.getChannelId();
    public static final String APP_KEY = ConfigKeys.instance.getAppKey();
    /**
     * Resolved at class load from the external storage root plus a fixed folder name.
     */
    public static final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            + "com.example.nock";
    public static final String SIGN_KEY = ConfigKeys.instance.getSignKey();
}
