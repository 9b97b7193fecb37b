package com.telrolin.nock.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that brings the target item to the top of the list.
 */
public class SmoothScrollerVerticalStart extends LinearSmoothScroller {
    public SmoothScrollerVerticalStart(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // Lines the target's top up with the list's top, instead of scrolling only as far as
        // needed.
        return SNAP_TO_START;
    }
}
