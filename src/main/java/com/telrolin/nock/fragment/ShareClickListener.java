/*
 * Starts sharing a feed post when its share icon is tapped. HomeNowFragment.shareToWeChat loads
 * the post thumbnail on a worker thread before the share step.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.DiscoverTimelineBean;

public class ShareClickListener implements View.OnClickListener {
    public final FeedAdapter feedAdapter;
    public final DiscoverTimelineBean.DataBean.RecordsBean dataBean;

    public ShareClickListener(FeedAdapter feedAdapter, DiscoverTimelineBean.DataBean.RecordsBean records_bean) {
        this.feedAdapter = feedAdapter;
        this.dataBean = records_bean;
    }

    @Override
    public void onClick(View v) {
        feedAdapter.fragment.shareToWeChat(dataBean);
    }
}
