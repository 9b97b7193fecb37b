// Stand-in for the MSA OAID SDK (com.bun.miitmdid.core.MdidSdkHelper): the OAID comes from the "msa.oaid" setting; unset means unsupported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    private static final int INIT_INFO_RESULT_OK = 1008610;
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        final String oaid = System.getProperty("msa.oaid", "");
        if (oaid.isEmpty()) {
            return INIT_ERROR_DEVICE_NOSUPPORT;
        }
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public String getOAID() {
                return oaid;
            }
        });
        return INIT_INFO_RESULT_OK;
    }
}
