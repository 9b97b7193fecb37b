/*
 * Opens the detail screen of a tapped post through the activity, which broadcasts refresh_post
 * when that screen returns.
 */
package com.telrolin.nock.activity;

import android.view.View;

import com.telrolin.nock.bean.CorporationDetailActivityBean;

public class PostClickListener implements View.OnClickListener {
    public PostClickListener(final PostAdapter postAdapter, final CorporationDetailActivityBean.DataBean post) {
        this.postAdapter = postAdapter;
        this.post = post;
    }

    public final PostAdapter postAdapter;
    public final CorporationDetailActivityBean.DataBean post;

    @Override
    public void onClick(View v) {
        postAdapter.activity.openPostDetail(post);
    }
}
