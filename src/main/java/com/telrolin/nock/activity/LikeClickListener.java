/*
 * Switches the like state of one post by calling the activity's likePost or unlikePost, chosen
 * from the post's current liked flag.
 */
package com.telrolin.nock.activity;

import android.view.View;

import com.telrolin.nock.bean.CorporationDetailActivityBean;

public class LikeClickListener implements View.OnClickListener {
    /**
     * position is the post's index in postList, already shifted past the header row by
     * PostAdapter, and is used later to update that post's flag and count.
     */
    public LikeClickListener(final PostAdapter postAdapter, final CorporationDetailActivityBean.DataBean post, final int position) {
        this.postAdapter = postAdapter;
        this.post = post;
        this.position = position;
    }

    public final PostAdapter postAdapter;
    public final CorporationDetailActivityBean.DataBean post;
    public final int position;

    @Override
    public void onClick(View v) {
        if (post.getLiked()) {
            postAdapter.activity.unlikePost(post.getId(), position);
        } else
            postAdapter.activity.likePost(post.getId(), position);
    }
}
