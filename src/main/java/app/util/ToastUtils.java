/*
 * Shows centered toasts through one reused Toast built on the application context. show2, the
 * public entry point, delegates to Toaster instead.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.telrolin.nock.base.MyApplication;

public class ToastUtils {

    /**
     * Reusing this Toast means a new message replaces the text and duration of the one on screen
     * instead of queuing behind it.
     */
    private static Toast cachedToast;
    private static Toast cachedExtraToast;
    private static Toast cachedAltToast;

    private static Toast getToast(CharSequence content, int duration) {
        if (cachedToast == null) {
            cachedToast = Toast.makeText(MyApplication.getInstanceContext(), content, duration);
        } else {
            cachedToast.setText(content);
            cachedToast.setDuration(duration);
        }
        // Gravity is set again on every call, so each message shows centered.
        cachedToast.setGravity(Gravity.CENTER, 0, 0);
        return cachedToast;
    }

    private static void showResToast(Context context, int id, int duration) {
        // The text is resolved from the caller's context but shown through the application-context
        // toast.
        getToast(context.getResources().getText(id), duration).show();
    }

    private static void showToast(CharSequence content, int duration) {
        getToast(content, duration).show();
    }

    private static void showLongResToast(int id) {
        getToast(MyApplication.getInstanceContext().getResources().getText(id), Toast.LENGTH_LONG).show();
    }

    private static void showLongToast(CharSequence content) {
        getToast(content, Toast.LENGTH_LONG).show();
    }

    private static void showShortResToast(int id) {
        getToast(MyApplication.getInstanceContext().getResources().getText(id), Toast.LENGTH_SHORT).show();
    }

    public static void show2(CharSequence content) {
        toast.Toaster.show(content);
    }
}
