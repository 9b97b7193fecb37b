// Stand-in for AriesHoo UIWidget (com.aries.ui.view.radius.RadiusTextView); the JitPack-only library is not in any Maven registry.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {
    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
