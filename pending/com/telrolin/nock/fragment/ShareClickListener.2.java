package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.HometimelineBean;

/**
 * Shares the bound post through the fragment.
 */
public class ShareClickListener implements View.OnClickListener {
    public final FeedAdapter feedAdapter;
    public final HometimelineBean.DataBean.RecordsBean record;

    public ShareClickListener(FeedAdapter feedAdapter, HometimelineBean.DataBean.RecordsBean record) {
        this.feedAdapter = feedAdapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        feedAdapter.fragment.shareRecord(record);
    }
}
