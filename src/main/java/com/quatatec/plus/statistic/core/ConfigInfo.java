/*
 * Mutable settings of the statistics code, shared as a single instance through AppContextHolder.
 * start writes initialized and onRegister reads userId.
 */
package com.quatatec.plus.statistic.core;

import java.util.List;

public class ConfigInfo {
    public boolean started;
    public boolean initialized;
    public boolean debugMode;
    public String appId;
    public List<Class> blacklistActivity;
    public String latitude;
    public String longitude;
    public String marketName;
    public String smantifraudId;
    public String ua;
    public String userId;

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }
}
