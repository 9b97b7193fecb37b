// Stand-in for the Baidu location SDK (com.baidu.location.BDLocation): one fix, read from the "location.*" settings.
package com.baidu.location;

public class BDLocation {
    private final boolean withAddress;

    BDLocation(boolean withAddress) {
        this.withAddress = withAddress;
    }

    private String address(String key) {
        return withAddress ? System.getProperty("location." + key, "") : null;
    }

    /**
     * Each call reads the setting again, so changing location.latitude later alters a BDLocation
     * already delivered; the SDK's object keeps the values of one fix.
     */
    public double getLatitude() {
        return Double.parseDouble(System.getProperty("location.latitude", "0"));
    }

    public double getLongitude() {
        return Double.parseDouble(System.getProperty("location.longitude", "0"));
    }

    public String getAddrStr() {
        return address("address");
    }

    public String getCountry() {
        return address("country");
    }

    public String getProvince() {
        return address("province");
    }

    public String getCity() {
        return address("city");
    }

    public String getDistrict() {
        return address("district");
    }

    public String getStreet() {
        return address("street");
    }

    public String getAdCode() {
        return address("adcode");
    }

    public String getTown() {
        return address("town");
    }
}
