/*
 * Single shared instance. getUuid keeps one random id per installation in the xn_plus preferences,
 * and onRegister writes a register event with the current user id to the app log. The context must
 * be set on AppContextHolder before getUuid runs, because the preferences are opened from it.
 */
package com.quatatec.plus.statistic.plus;

import android.content.Context;
import android.content.SharedPreferences;

import com.quatatec.plus.statistic.core.AppContextHolder;

import java.util.Map;
import java.util.UUID;

import app.log2.AppLog;

/**
 * Statistics events. Reports are written to the app log.
 */
public final class ProjectXNPlusAPI {
    private static final ProjectXNPlusAPI INSTANCE = new ProjectXNPlusAPI();

    public static ProjectXNPlusAPI getInstance() {
        return INSTANCE;
    }

    /**
     * Id of this installation, made once and kept in preferences.
     */
    public synchronized String getUuid() {
        SharedPreferences prefs = AppContextHolder.getInstance().getContext()
                .getSharedPreferences("xn_plus", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public void onRegister(Map<String, String> params) {
        // The user id comes from the shared ConfigInfo and may be null if it was never set.
        AppLog.flowInfo("statistic register user=" + AppContextHolder.getInstance().getConfigInfo().userId + " " + params);
    }
}
