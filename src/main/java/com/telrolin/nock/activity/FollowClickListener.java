/*
 * Asks the activity's follow view model to follow the tapped post's author. The answer arrives in
 * CorporationDetailActivity's follow observer, which marks every post by that author as followed.
 */
package com.telrolin.nock.activity;

import android.view.View;

import com.telrolin.nock.bean.CorporationDetailActivityBean;

public class FollowClickListener implements View.OnClickListener {
    public FollowClickListener(final PostAdapter postAdapter, final CorporationDetailActivityBean.DataBean post) {
        this.postAdapter = postAdapter;
        this.post = post;
    }

    public final PostAdapter postAdapter;
    public final CorporationDetailActivityBean.DataBean post;

    @Override
    public void onClick(View v) {
        postAdapter.activity.followViewModel.follow(post.getAuthor().getId());
    }
}
