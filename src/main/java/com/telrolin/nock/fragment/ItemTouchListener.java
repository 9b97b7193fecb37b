/*
 * Touch listener for a feed item that treats a press and release within 5 pixels of each other on
 * both axes as a tap and opens the record's detail page.
 */
package com.telrolin.nock.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.telrolin.nock.bean.HometimelineBean;

public class ItemTouchListener implements View.OnTouchListener {
    public final TimelineFeedAdapter feedAdapter;
    public final HometimelineBean.DataBean.RecordsBean record;

    public ItemTouchListener(TimelineFeedAdapter feedAdapter, HometimelineBean.DataBean.RecordsBean record) {
        this.feedAdapter = feedAdapter;
        this.record = record;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            feedAdapter.fragment.touchDownX = event.getX();
            feedAdapter.fragment.touchDownY = event.getY();
        }
        // The down position is stored in the fragment and shared by all items; for example, down
        // at (100, 40) and up at (103, 44) counts as a tap, while up at (107, 40) does not.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 判断是合理的动作
            if (v.getId() != 0 && Math.abs(feedAdapter.fragment.touchDownX - event.getX()) <= 5
                    && Math.abs(feedAdapter.fragment.touchDownY - event.getY()) <= 5) {
                feedAdapter.fragment.openRecordDetail(record);
            }
        }
        // Returns false so the event still reaches the view's other handlers.
        return false;
    }
}
