/*
 * Turns a tap on a feed row's media grid into opening the post detail, and tells a tap apart from
 * a drag by how far the finger moved.
 */
package com.telrolin.nock.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.telrolin.nock.bean.DiscoverTimelineBean;

public class PicTouchListener implements View.OnTouchListener {
    public final FeedAdapter feedAdapter;
    public final DiscoverTimelineBean.DataBean.RecordsBean dataBean;

    public PicTouchListener(FeedAdapter feedAdapter, DiscoverTimelineBean.DataBean.RecordsBean records_bean) {
        this.feedAdapter = feedAdapter;
        this.dataBean = records_bean;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The down point is stored on the fragment and shared by all rows.
            feedAdapter.fragment.touchDownX = event.getX();
            feedAdapter.fragment.touchDownY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (v.getId() == 0) {

            } else {
                // A release within 5 pixels of the down point on both axes counts as a tap, and
                // only for a view with a nonzero id.
                if (Math.abs(feedAdapter.fragment.touchDownX - event.getX()) <= 5 && Math.abs(feedAdapter.fragment.touchDownY - event.getY()) <= 5) {


                    feedAdapter.fragment.openDetail(dataBean);
                }
            }
        }
        // Returns false so the RecyclerView still handles every event and can scroll.
        return false;
    }
}
