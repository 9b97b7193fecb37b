// Stand-in for the Baidu location SDK (com.baidu.location.LocationClientOption); not in any Maven registry.
package com.baidu.location;

public class LocationClientOption {
    boolean isNeedAddress;
    boolean isNeedNewVersionRgc;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setNeedNewVersionRgc(boolean isNeedNewVersionRgc) {
        this.isNeedNewVersionRgc = isNeedNewVersionRgc;
    }
}
