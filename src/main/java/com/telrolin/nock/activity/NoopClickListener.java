/*
 * A click listener whose onClick does nothing, so the view it is attached to still consumes taps.
 */
package com.telrolin.nock.activity;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
    private final LikeAdapter adapter;

    NoopClickListener(final LikeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
