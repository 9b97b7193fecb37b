/*
 * A same-named subclass of the library wheel view that adds only the inflation constructor.
 */
package com.telrolin.nock.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The birthday picker wheel.
 */
public class WheelView extends com.pl.wheelview.WheelView {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
