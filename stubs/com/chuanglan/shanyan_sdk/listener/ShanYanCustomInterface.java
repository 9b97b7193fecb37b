// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface); vendor AAR, not in any Maven registry.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
