// Stand-in for the China Telecom one-click SDK bundled with ShanYan (com.sdk.base.module.manager.SDKManager); vendor AAR.
package com.sdk.base.module.manager;

public class SDKManager {
    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
