/*
 * Deferred task that applies a gradient to a nickname text view using the view's current width,
 * once posted to that view by GiftAdapter.
 */
package com.telrolin.nock.fragment;

import com.telrolin.nock.view.ColourfulFontTextview;

class ColourfulTextRunnable implements Runnable {
    private final GiftAdapter adapter;
    private final ColourfulFontTextview textView;

    ColourfulTextRunnable(final GiftAdapter adapter, final ColourfulFontTextview textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void run() {
        int width = textView.getWidth();
        textView.applyGradient(Boolean.TRUE, width, "#333333");
    }
}
