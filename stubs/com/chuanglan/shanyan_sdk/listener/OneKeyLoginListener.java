// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener); vendor AAR, not in any Maven registry.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
