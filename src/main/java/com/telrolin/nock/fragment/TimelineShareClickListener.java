package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.HometimelineBean;

/**
 * Shares the bound post through the fragment.
 */
public class TimelineShareClickListener implements View.OnClickListener {
    public final TimelineFeedAdapter feedAdapter;
    public final HometimelineBean.DataBean.RecordsBean record;

    public TimelineShareClickListener(TimelineFeedAdapter feedAdapter, HometimelineBean.DataBean.RecordsBean record) {
        this.feedAdapter = feedAdapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        feedAdapter.fragment.shareRecord(record);
    }
}
