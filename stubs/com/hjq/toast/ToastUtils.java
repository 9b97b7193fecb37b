// Stand-in for the hjq Toast library (com.hjq.toast.ToastUtils, not in any Maven registry): shows toasts with android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;
    private static int sLayoutId;
    private static boolean sHasGravity;
    private static int sGravity, sXOffset, sYOffset;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setView(int id) {
        sLayoutId = id;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sHasGravity = true;
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(final CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
                Toast toast;
                if (sLayoutId != 0) {
                    View view = LayoutInflater.from(sApplication).inflate(sLayoutId, null);
                    TextView message = view instanceof TextView ? (TextView) view
                            : (TextView) view.findViewById(android.R.id.message);
                    message.setText(text);
                    toast = new Toast(sApplication);
                    toast.setView(view);
                    toast.setDuration(duration);
                } else {
                    toast = Toast.makeText(sApplication, text, duration);
                }
                if (sHasGravity) {
                    toast.setGravity(sGravity, sXOffset, sYOffset);
                }
                toast.show();
            }
        });
    }
}
