// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager); vendor AAR, not in any Maven registry.
// The SIM's number comes from the setting shanyan.phone; the login token carries it for the stand-in server's flash_login.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.util.Base64;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.nio.charset.StandardCharsets;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager instance = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    /** Closes the SDK's authorization page; this stand-in never opens one, so there is nothing to close. */
    public void finishAuthActivity() {
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    /**
     * As when the user taps the page's login button: the page opens (1000), then the login answers 1000 with a token.
     * Without a number (no SIM) the page cannot open, reported as the SDK reports it (1023).
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener, OneKeyLoginListener oneKeyLoginListener) {
        String phone = System.getProperty("shanyan.phone", "");
        Handler main = new Handler(Looper.getMainLooper());
        if (phone.isEmpty()) {
            main.post(() -> openLoginAuthListener.getOpenLoginAuthStatus(1023, "{\"innerDesc\":\"no carrier network\"}"));
            return;
        }
        String token = Base64.encodeToString(phone.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        main.post(() -> openLoginAuthListener.getOpenLoginAuthStatus(1000, "{\"innerDesc\":\"auth page opened\"}"));
        main.post(() -> oneKeyLoginListener.getOneKeyLoginStatus(1000, "{\"token\":\"" + token + "\"}"));
    }
}
