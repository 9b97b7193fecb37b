package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.HometimelineBean;

/**
 * index is the adapter position at bind time and is passed on for updating feedList.
 */
public class TimelineLikeClickListener implements View.OnClickListener {
    public final TimelineFeedAdapter feedAdapter;
    public final HometimelineBean.DataBean.RecordsBean record;
    public final int index;

    public TimelineLikeClickListener(TimelineFeedAdapter feedAdapter, HometimelineBean.DataBean.RecordsBean record, int index) {
        this.feedAdapter = feedAdapter;
        this.record = record;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Toggles based on the current liked flag.
        if (record.isLiked()) {
            feedAdapter.fragment.unlikePost(record.getId(), index);
        } else {
            feedAdapter.fragment.likePost(record.getId(), index);
        }
    }
}
