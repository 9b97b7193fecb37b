package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.HometimelineBean;

/**
 * Follows the post author; unlike the talent strip, there is no guard against repeated taps.
 */
public class TimelineFollowClickListener implements View.OnClickListener {
    public final TimelineFeedAdapter feedAdapter;
    public final HometimelineBean.DataBean.RecordsBean record;

    public TimelineFollowClickListener(TimelineFeedAdapter feedAdapter, HometimelineBean.DataBean.RecordsBean record) {
        this.feedAdapter = feedAdapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        feedAdapter.fragment.presenter.follow(record.getAuthor().getId());
    }
}
