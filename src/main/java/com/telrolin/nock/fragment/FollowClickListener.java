/*
 * Follows the author of a feed post when the follow button is tapped. The request goes through the
 * fragment's SocialViewModel, and HomeNowFragment's follow observer then marks every record by
 * that author as followed.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.DiscoverTimelineBean;

public class FollowClickListener implements View.OnClickListener {
//首页的关注按钮
    public final FeedAdapter feedAdapter;
    public final DiscoverTimelineBean.DataBean.RecordsBean dataBean;

    public FollowClickListener(FeedAdapter feedAdapter, DiscoverTimelineBean.DataBean.RecordsBean records_bean) {
        this.feedAdapter = feedAdapter;
        this.dataBean = records_bean;
    }

    @Override
    public void onClick(View v) {
        feedAdapter.fragment.followViewModel.follow(dataBean.getAuthor().getId());
    }
}
