// Stand-in for the China Mobile one-click SDK bundled with ShanYan (com.cmic.sso.sdk.auth.AuthnHelper); vendor AAR.
package com.cmic.sso.sdk.auth;

public class AuthnHelper {
    private static boolean debugMode;

    public static void setDebugMode(boolean isDebug) {
        debugMode = isDebug;
    }
}
