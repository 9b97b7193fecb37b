// Stand-in for the Getui push SDK (com.igexin.sdk.PushService); the vendor SDK is not in any Maven registry.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Does nothing here, unlike the Getui service, which keeps the push connection.
 */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
