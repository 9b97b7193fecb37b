/*
 * Click handler that opens the community page of a feed record's author, passing the author's id
 * as a string and the list builder's fragment as the navigation source.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.Nav;
import com.telrolin.nock.bean.DiscoverTimelineBean;

public class AuthorClickListener implements View.OnClickListener{
    public final DiscoverTimelineBean.DataBean.RecordsBean record;
    public final DiscoverListBuilder listBuilder;

    public AuthorClickListener(DiscoverListBuilder listBuilder, DiscoverTimelineBean.DataBean.RecordsBean record) {
        this.listBuilder = listBuilder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean authorBean = record.getAuthor();
        // A record with no author is ignored, so the click does nothing instead of navigating
        // without an id.
        if (authorBean!= null ) {
            String id = String.valueOf(authorBean.getId());
            Nav.INSTANCE.toCommunity(listBuilder.fragment, id);
        }

    }
}
