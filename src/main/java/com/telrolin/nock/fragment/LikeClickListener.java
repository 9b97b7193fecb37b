/*
 * Toggles the like on a feed post. The record's current liked flag chooses unlikePost or likePost
 * on the fragment, and the captured adapter position tells the fragment which records entry to
 * update once the server answers.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.DiscoverTimelineBean;

public class LikeClickListener implements View.OnClickListener {

    //点赞按钮
    public final FeedAdapter feedAdapter;
    public final DiscoverTimelineBean.DataBean.RecordsBean dataBean;
    public final int position;

    public LikeClickListener(FeedAdapter feedAdapter, DiscoverTimelineBean.DataBean.RecordsBean records_bean, int position) {
        this.feedAdapter = feedAdapter;
        this.dataBean = records_bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (dataBean.getLiked()) {

            feedAdapter.fragment.unlikePost(dataBean.getId(), position);
        } else {

            feedAdapter.fragment.likePost(dataBean.getId(), position);
        }
    }
}
