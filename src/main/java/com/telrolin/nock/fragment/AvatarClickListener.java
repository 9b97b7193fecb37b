/*
 * Opens the community page of a feed post's author when the avatar is tapped. It passes the
 * author's numeric id as a string and uses the adapter's fragment as the navigation host.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.Nav;
import com.telrolin.nock.bean.DiscoverTimelineBean;

public class AvatarClickListener implements View.OnClickListener {
    public final FeedAdapter feedAdapter;
    public final DiscoverTimelineBean.DataBean.RecordsBean dataBean;

    public AvatarClickListener(FeedAdapter feedAdapter, DiscoverTimelineBean.DataBean.RecordsBean records_bean) {
        this.feedAdapter = feedAdapter;
        this.dataBean = records_bean;
    }

    @Override
    public void onClick(View v) {
        DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean author_bean = dataBean.getAuthor();

        // A post without an author does nothing on tap.
        if (author_bean != null) {
            String id = String.valueOf(author_bean.getId());

            Nav.INSTANCE.toCommunity(feedAdapter.fragment, id);
        }
    }


}
