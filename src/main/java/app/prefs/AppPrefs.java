/*
 * Static accessors persist app flags, times and profile values. Boolean flags and time strings
 * each live in their own private preference file, opened on every call and keyed by a fixed name.
 * Profile strings and the user id go through PrefsHelper into its shared "user_config" file. Every
 * setter uses commit(), which blocks until the value is written. Readers give false for unset
 * flags and "" for unset time strings, while PrefsHelper readers give "" or -1.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用程序配置信息存储
 */
public class AppPrefs {

    /**
     * Reads the "isGuide" flag from the "app_config" file, which stays false until setGuide has
     * stored a value.
     */
    public static boolean isGuide(Context context) {
        return context.getSharedPreferences("app_config", Context.MODE_PRIVATE).getBoolean("isGuide", false);
    }

    public static void setGuide(Context context, boolean isGuide) {
        SharedPreferences.Editor sp = context.getSharedPreferences("app_config", Context.MODE_PRIVATE)
                .edit();
        sp.putBoolean("isGuide", isGuide);
        // commit() writes on the calling thread, so the value is stored before the method returns;
        // its boolean result is ignored.
        sp.commit();

    }

    /**
     * The file and the key are both named "treaty", and the flag stays false until it is set.
     */
    public static boolean isTreaty(Context context) {
        return context.getSharedPreferences("treaty", Context.MODE_PRIVATE).getBoolean("treaty", false);
    }

    /**
     * The parameter named isGuide is the value stored under "treaty"; the next two setters reuse
     * the same parameter name for their own keys.
     */
    public static void setTreaty(Context context, boolean isGuide) {
        SharedPreferences.Editor sp = context.getSharedPreferences("treaty", Context.MODE_PRIVATE)
                .edit();
        sp.putBoolean("treaty", isGuide);
        sp.commit();

    }

    public static boolean isHomeMsg(Context context) {
        return context.getSharedPreferences("homemsg", Context.MODE_PRIVATE).getBoolean("homemsg", false);
    }

    public static void setHomeMsg(Context context, boolean isGuide) {
        SharedPreferences.Editor sp = context.getSharedPreferences("homemsg", Context.MODE_PRIVATE)
                .edit();
        sp.putBoolean("homemsg", isGuide);
        sp.commit();

    }

    public static boolean isKlDescrip(Context context) {
        return context.getSharedPreferences("kl_descrip", Context.MODE_PRIVATE).getBoolean("kl_descrip", false);
    }

    public static void setKlDescrip(Context context, boolean isGuide) {
        SharedPreferences.Editor sp = context.getSharedPreferences("kl_descrip", Context.MODE_PRIVATE)
                .edit();
        sp.putBoolean("kl_descrip", isGuide);
        sp.commit();

    }

    /**
     * Returns "" when nothing is stored, because getString2 maps a missing or empty value to "".
     */
    public static String getApkTaskInfo(Context context) {

        return PrefsHelper.getString2(context, "apkTaskInfo");
    }

    public static void saveApkTaskInfo(Context context, String myInfo) {

        PrefsHelper.putString(context, "apkTaskInfo", myInfo);
    }
    public static String getAvatar(Context context) {

        return PrefsHelper.getString2(context, "avatar");
    }
    public static void saveAvatar(Context context, String avatar) {

        PrefsHelper.putString(context, "avatar", avatar);
    }

    /**
     * getChatTime, getDailyLoginTime and getLockTime all use the key "time", but they read the
     * separate files "chat_n", "daily_login" and "lock", so none overwrites another.
     */
    public static String getChatTime(Context context) {
        return context.getSharedPreferences("chat_n", Context.MODE_PRIVATE).getString("time", "");
    }

    public static void saveChatTime(Context context, String time) {
        SharedPreferences.Editor sp = context.getSharedPreferences("chat_n", Context.MODE_PRIVATE)
                .edit();
        sp.putString("time",time);
        sp.commit();

    }


    /**
     * Uses its own file "chat_n2" and key "time2", so it is independent of getChatTime.
     */
    public static String getChatTime2(Context context) {
        return context.getSharedPreferences("chat_n2", Context.MODE_PRIVATE).getString("time2", "");
    }

    public static void saveChatTime2(Context context, String time) {
        SharedPreferences.Editor sp = context.getSharedPreferences("chat_n2", Context.MODE_PRIVATE)
                .edit();
        sp.putString("time2",time);
        sp.commit();
    }
    public static String getDailyLoginTime(Context context) {
        return context.getSharedPreferences("daily_login", Context.MODE_PRIVATE).getString("time", "");
    }

    public static void saveDailyLoginTime(Context context, String time) {
        SharedPreferences.Editor sp = context.getSharedPreferences("daily_login", Context.MODE_PRIVATE)
                .edit();
        sp.putString("time",time);
        sp.commit();

    }
    public static String getNickName(Context context) {
        return PrefsHelper.getString2(context, "nickName");
    }

    public static void saveNickName(Context context, String nickName) {
        PrefsHelper.putString(context, "nickName", nickName);
    }
    public static String getNockId(Context context) {
        return PrefsHelper.getString2(context, "nockId");
    }

    public static void saveNockId(Context context, String nockId) {
        PrefsHelper.putString(context, "nockId", nockId);
    }

    /**
     * Stores the token with "Bearer " in front, so getAccessToken returns the full header value.
     * For example, saving "abc" reads back as "Bearer abc", and saving null stores "Bearer null",
     * because string concatenation renders null as "null".
     */
    public static void saveAccessToken(Context context, String access_token) {
        PrefsHelper.putString(context, "access_token", "Bearer " + access_token);
    }

    /**
     * Returns "" rather than "Bearer " when no token has been saved.
     */
    public static String getAccessToken(Context context) {

        return PrefsHelper.getString2(context, "access_token");
    }
    ///////////////my----hashId////////////////
    public static void saveHashId(Context context, String hash_id) {
        PrefsHelper.putString(context,"hash_id",hash_id);
    }

    public static String getHashId(Context context) {
        return PrefsHelper.getString2(context,"hash_id");
    }

    ///////////////my----userid////////////////
    public static void saveUserId(Context context, int uid) {
        // Unlike the flags above, the id is stored in PrefsHelper's "user_config" file as an int.
        PrefsHelper.putInt(context,"userid",uid);
    }

    /**
     * Returns -1 when no user id has been saved, because getInt2 uses -1 as its default.
     */
    public static int getUserId(Context context) {
        return PrefsHelper.getInt2(context,"userid");
    }

    public static String getLockTime(Context context) {
        return context.getSharedPreferences("lock", Context.MODE_PRIVATE).getString("time", "");
    }

    public static void saveLockTime(Context context, String time) {
        SharedPreferences.Editor sp = context.getSharedPreferences("lock", Context.MODE_PRIVATE)
                .edit();
        sp.putString("time",time);
        sp.commit();

    }
}
