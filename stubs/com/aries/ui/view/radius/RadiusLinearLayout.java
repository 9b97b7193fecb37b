// Stand-in for AriesHoo UIWidget (com.aries.ui.view.radius.RadiusLinearLayout); the JitPack-only library is not in any Maven registry.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {
    public RadiusLinearLayout(Context context) {
        super(context);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
