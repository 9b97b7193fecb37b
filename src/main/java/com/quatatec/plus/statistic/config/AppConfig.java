/*
 * App settings with one shared instance, created when Holder is first used.
 */
package com.quatatec.plus.statistic.config;

public class AppConfig {
    public String appId;
    public boolean debugMode;
    public String marketName;
    public String productName;

    public static class Holder {
        public static final AppConfig INSTANCE = new AppConfig();
    }
}
