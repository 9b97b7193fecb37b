/*
 * Starts sharing of a tapped post: the activity runs a ThumbnailShareLoader on a new thread, and
 * that loader fetches the thumbnail before sharing it.
 */
package com.telrolin.nock.activity;

import android.view.View;

import com.telrolin.nock.bean.CorporationDetailActivityBean;

public class ShareClickListener implements View.OnClickListener {
    public ShareClickListener(final PostAdapter postAdapter, final CorporationDetailActivityBean.DataBean post) {
        this.postAdapter = postAdapter;
        this.post = post;
    }

    public final PostAdapter postAdapter;
    public final CorporationDetailActivityBean.DataBean post;

    @Override
    public void onClick(View v) {
        postAdapter.activity.shareThumbnail(post);
    }
}
