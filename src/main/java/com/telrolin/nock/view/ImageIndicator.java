package com.telrolin.nock.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home tab indicator: an ImageIndicator2 driven by the pager's scroll progress.
 */
public class ImageIndicator extends ImageIndicator2 {
    public ImageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * position is the page index and positionOffset the fraction of the way to the next page.
     */
    public void setScrollProgress(int position, float positionOffset) {
        onPageScrolled(position, positionOffset);
    }
}
