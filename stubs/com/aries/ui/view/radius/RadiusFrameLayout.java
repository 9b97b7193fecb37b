// Stand-in for AriesHoo UIWidget (com.aries.ui.view.radius.RadiusFrameLayout); the JitPack-only library is not in any Maven registry.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadiusFrameLayout extends FrameLayout {
    public RadiusFrameLayout(Context context) {
        super(context);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
