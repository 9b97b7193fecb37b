// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager): the client id comes from the "getui.clientid" setting.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public String getClientid(Context context) {
        return System.getProperty("getui.clientid", "");
    }
}
