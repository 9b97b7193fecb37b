package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.HometimelineBean;

/**
 * Follows the post author; unlike the talent strip, there is no guard against repeated taps.
 */
public class FollowClickListener implements View.OnClickListener {
    public final FeedAdapter feedAdapter;
    public final HometimelineBean.DataBean.RecordsBean record;

    public FollowClickListener(FeedAdapter feedAdapter, HometimelineBean.DataBean.RecordsBean record) {
        this.feedAdapter = feedAdapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        feedAdapter.fragment.presenter.follow(record.getAuthor().getId());
    }
}
