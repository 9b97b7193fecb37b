// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener); vendor AAR, not in any Maven registry.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
