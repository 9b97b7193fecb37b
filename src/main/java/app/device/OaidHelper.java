/*
 * Wraps the MDID SDK's asynchronous identifier lookup and reports the OAID through OaidCallback.
 * requestIds initialises the SDK with this object as listener, and the SDK answers through
 * OnSupport, which forwards the supplier's OAID or null. If initialisation throws or returns one
 * of the listed result codes, requestIds reports null itself. It also sets isStop, so any later
 * OnSupport is ignored.
 */
package app.device;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidHelper implements IIdentifierListener {

    /**
     * Set only by requestIds and read in OnSupport, which the SDK may call on another thread.
     */
    private boolean isStop = false;
    private boolean isStrict = true;
    private OaidCallback callback;

    public OaidHelper(boolean isStrict, OaidCallback callback) {
        super();
        this.isStrict = isStrict;
        this.callback = callback;
    }

    private int initSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean b, IdSupplier _supplier) {
        Log.d("tag_device_util", "MiitHelper, OnSupport, b = " + b + ", _supplier is null = " + (_supplier == null));
        // 多线程控制
        if (isStop) {
            return;
        }

        // A null supplier is reported as a null OAID.
        if (_supplier == null) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        try {
            String oaid = _supplier.getOAID();
            if (callback != null) {
                callback.onResult(oaid);
            }
        } catch (Exception e) {
            // If getOAID throws, the stack trace is printed and the callback is not called.
            e.printStackTrace();
        }
    }

    public void requestIds(Context context) {
        int nres;
        try {
            nres = initSdk(context);
            Log.d("tag_device_util", "MiitHelper, getDeviceIds, nres = " + nres);
        } catch (Throwable e) {
            Log.d("tag_device_util", "MiitHelper, getDeviceIds, error");
            e.printStackTrace();
            // A throw maps to a code present in both sets, so a failed initialisation reports null
            // whatever isStrict is.
            nres = 1008612;
        }

        // SDK result codes after which no OnSupport callback is expected
        if ((isStrict && isUnrecoverable(nres)) || (!isStrict && isUnrecoverableStrict(nres))) {
            // isStrict true checks the four-code set; false checks the five-code set, which adds
            // 1008614. DeviceIdUtil passes false.
            isStop = true;
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }

    private boolean isUnrecoverable(int nres) {
        return nres == 1008612
                || nres == 1008613
                || nres == 1008611
                || nres == 1008615;

    }

    private boolean isUnrecoverableStrict(int nres) {
        return nres == 1008612
                || nres == 1008613
                || nres == 1008611
                || nres == 1008614
                || nres == 1008615;
    }

    public interface OaidCallback {
        void onResult(@Nullable String oaid);
    }
}
