// Stand-in for gcssloop rclayout 1.8.1 (RCRelativeLayout); the library is not in any Maven registry.
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Draws no rounded corners or stroke, unlike rclayout, which clips its children to them.
 */
public class RCRelativeLayout extends RelativeLayout {
    public RCRelativeLayout(Context context) {
        super(context);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
