/*
 * Wraps a single SharedPreferences file, "user_config", which is cached in a static field on first
 * access, with string and int put/get helpers. Each put commits synchronously, and the readers
 * substitute "" or -1 for missing values.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.StringUtils;

/**
 * SharedPreferences保存工具类
 */
public class PrefsHelper {

    private static SharedPreferences prefs;

    /**
     * The first caller's Context opens the file, and later calls reuse the cached instance without
     * looking at their own context.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor spIns = getPrefs(context).edit();
        spIns.putString(key, value);
        spIns.commit();
    }

    /**
     * 对于界面控件取值做非空处理
     *
     * @return value 非空是返回该值，空时返回”“
     */
    public static String getString2(Context context, String key) {

        // Passing "" as the default and then checking StringUtils.isEmpty means a missing key and
        // any value isEmpty accepts both come back as "".
        String value = getStringOrDefault(context, key, "");
        if (StringUtils.isEmpty(value)) {
            return "";
        } else {
            return value;
        }
    }

    public static String getStringOrDefault(Context context, String key, String defValue) {
        String value = getPrefs(context).getString(key, defValue);

        return value;
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor spIns = getPrefs(context).edit();
        spIns.putInt(key, value);
        spIns.commit();
    }

    public static int getInt2(Context context, String key) {
        return getIntOrDefault(context, key, -1);
    }

    /**
     * 如果key不存在,返回默认值
     */
    public static int getIntOrDefault(Context context, String key, int defValue) {
        int value = getPrefs(context).getInt(key, defValue);
        return value;
    }

}
