/*
 * Device profile with one shared instance held in Holder.
 */
package com.quatatec.plus.statistic.config;

public class DeviceProfile {
    public String xnid;

    public static class Holder {
        public static final DeviceProfile INSTANCE = new DeviceProfile();
    }
}
