// Stand-in for the China Unicom one-click SDK bundled with ShanYan (com.unikuwei.mianmi.account.shield.UniAccountHelper); vendor AAR.
package com.unikuwei.mianmi.account.shield;

public class UniAccountHelper {
    private static final UniAccountHelper instance = new UniAccountHelper();
    private boolean logEnable;

    public static UniAccountHelper getInstance() {
        return instance;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }
}
