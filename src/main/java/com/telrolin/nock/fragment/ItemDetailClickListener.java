/*
 * Opens a feed post's detail page when its row is tapped, through HomeNowFragment.openDetail,
 * which sends a refresh broadcast when that page returns.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.DiscoverTimelineBean;

public class ItemDetailClickListener implements View.OnClickListener {
    public final FeedAdapter feedAdapter;
    public final DiscoverTimelineBean.DataBean.RecordsBean dataBean;

    public ItemDetailClickListener(FeedAdapter feedAdapter, DiscoverTimelineBean.DataBean.RecordsBean records_bean) {
        this.feedAdapter = feedAdapter;
        this.dataBean = records_bean;
    }

    @Override
    public void onClick(View v) {
        feedAdapter.fragment.openDetail(dataBean);
    }
}
