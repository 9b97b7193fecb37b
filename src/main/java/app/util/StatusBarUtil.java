/*
 * Changes status bar appearance through the window's decor view flags. Both methods cast the
 * context to Activity, so any other Context type throws ClassCastException.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarUtil {

    /** Lets the content draw under a transparent status bar. */
    public static void transparentStatusBar(Context context) {
        Window window = ((Activity) context).getWindow();
        View decor = window.getDecorView();
        // Adds to the existing flags so others stay set. LAYOUT_FULLSCREEN lets the layout extend
        // under the bar, and LAYOUT_STABLE keeps the insets steady.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** darkFont true: dark status bar icons for a light background. */
    public static void setLightStatusBar(Context context, boolean darkFont) {
        View decor = ((Activity) context).getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Sets or clears only the light-status-bar bit and leaves all other flags as they were.
        decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
