/*
 * Touch handler that detects a tap by hand and then opens the record's feed item. ACTION_DOWN
 * stores the press coordinates in fields of the shared fragment, and ACTION_UP compares the
 * release point against them.
 */
package com.telrolin.nock.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.telrolin.nock.bean.DiscoverTimelineBean;

public class TouchClickListener implements View.OnTouchListener {
    public final DiscoverListBuilder listBuilder;
    public final DiscoverTimelineBean.DataBean.RecordsBean record;

    public TouchClickListener(DiscoverListBuilder listBuilder, DiscoverTimelineBean.DataBean.RecordsBean record) {
        this.listBuilder = listBuilder;
        this.record = record;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            listBuilder.fragment.startOffset = event.getX();
            listBuilder.fragment.endOffset = event.getY();
        }
        // Treat a release close to the press point as a tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A release within 5 pixels on both axes counts as a tap; for example, down at (100,
            // 200) and up at (104, 197) opens the item. A view whose id is 0 never opens it.
            if (v.getId() != 0 && Math.abs(listBuilder.fragment.startOffset - event.getX()) <= 5 && Math.abs(listBuilder.fragment.endOffset - event.getY()) <= 5) {
                listBuilder.fragment.openFeedItem(record);
            }

        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
