/*
 * Opens the community page of a post's author when the avatar is tapped. It uses the activity held
 * by the post adapter as the navigation context.
 */
package com.telrolin.nock.activity;

import android.view.View;

import com.telrolin.nock.Nav;
import com.telrolin.nock.bean.CorporationDetailActivityBean;

public class AuthorClickListener implements View.OnClickListener {
    public AuthorClickListener(final PostAdapter postAdapter, final CorporationDetailActivityBean.DataBean post) {
        this.postAdapter = postAdapter;
        this.post = post;
    }

    public final PostAdapter postAdapter;
    public final CorporationDetailActivityBean.DataBean post;

    @Override
    public void onClick(View v) {
        CorporationDetailActivityBean.DataBean.AuthorBean author = post.getAuthor();

        // A post without an author does nothing; otherwise the author's numeric id is passed on as
        // a string.
        if (author != null) {
            String userId = String.valueOf(author.getId());
            Nav.INSTANCE.toCommunity(postAdapter.activity, userId);
        }
    }
}
