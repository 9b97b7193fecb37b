/*
 * Treats a touch on a post's media grid as a tap on the post when the down and up points are
 * close, and then opens the post detail.
 */
package com.telrolin.nock.activity;

import android.view.MotionEvent;
import android.view.View;

import com.telrolin.nock.bean.CorporationDetailActivityBean;

public class PostTouchListener implements View.OnTouchListener {
    public PostTouchListener(final PostAdapter postAdapter, final CorporationDetailActivityBean.DataBean post) {
        this.postAdapter = postAdapter;
        this.post = post;
    }

    public final PostAdapter postAdapter;
    public final CorporationDetailActivityBean.DataBean post;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The down point is stored on the activity and shared by the listeners of every row.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            postAdapter.activity.touchDownX = event.getX();
            postAdapter.activity.touchDownY = event.getY();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The up point counts as a tap only if it is at most 5 pixels from the down point on
            // each axis; a move of 6 or more, such as a scroll, is ignored.
            if (v.getId() != 0) {
                //判断按下和抬起的位置是否过大
                if (Math.abs(postAdapter.activity.touchDownX - event.getX()) <= 5 && Math.abs(postAdapter.activity.touchDownY - event.getY()) <= 5) {
                    postAdapter.activity.openPostDetail(post);
                }
            }
        }

        // Returning false leaves the event unconsumed, so normal touch handling goes on.
        return false;
    }
}
