// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager); vendor AAR, not in any Maven registry.
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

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

    /** No carrier gateway here: the authorization page cannot open, reported as the SDK reports it (a code other than 1000). */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener, OneKeyLoginListener oneKeyLoginListener) {
        openLoginAuthListener.getOpenLoginAuthStatus(1023, "{\"innerDesc\":\"no carrier network\"}");
    }
}
