/*
 * Click listener for a feed item that opens the detail page of the record it was built with,
 * reaching the fragment through the adapter.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.HometimelineBean;

public class ItemClickListener implements View.OnClickListener {
    public final TimelineFeedAdapter feedAdapter;
    public final HometimelineBean.DataBean.RecordsBean record;

    public ItemClickListener(TimelineFeedAdapter feedAdapter, HometimelineBean.DataBean.RecordsBean record) {
        this.feedAdapter = feedAdapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        feedAdapter.fragment.openRecordDetail(record);
    }
}
