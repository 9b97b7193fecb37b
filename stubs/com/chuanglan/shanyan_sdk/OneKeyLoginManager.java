// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager); vendor AAR, not in any Maven registry.
package com.chuanglan.shanyan_sdk;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager instance = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    /** Closes the SDK's authorization page; this stand-in never opens one, so there is nothing to close. */
    public void finishAuthActivity() {
    }
}
