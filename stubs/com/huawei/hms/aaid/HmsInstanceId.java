// Stand-in for Huawei HMS push (com.huawei.hms.aaid.HmsInstanceId): the push token comes from the "hms.token" setting.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        // Unlike HMS, where getToken asks HMS Core and can throw, this never blocks or throws.
        return System.getProperty("hms.token", "");
    }
}
