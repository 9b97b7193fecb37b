/*
 * Opens the template camera for a feed post when its camera button is tapped, through
 * HomeNowFragment.openTemplateCamera, which tracks the tap, checks the template and requests
 * permissions first.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.DiscoverTimelineBean;

public class TemplateClickListener implements View.OnClickListener {
    public final FeedAdapter feedAdapter;
    public final DiscoverTimelineBean.DataBean.RecordsBean dataBean;

    public TemplateClickListener(FeedAdapter feedAdapter, DiscoverTimelineBean.DataBean.RecordsBean records_bean) {
        this.feedAdapter = feedAdapter;
        this.dataBean = records_bean;
    }

    @Override
    public void onClick(View v) {
        feedAdapter.fragment.openTemplateCamera(dataBean);
    }
}
