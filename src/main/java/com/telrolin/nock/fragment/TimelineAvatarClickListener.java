/*
 * On click, opens the community screen through Nav for the author of the bound timeline record,
 * passing the adapter's fragment and the author's id as a string. A record without an author makes
 * the click do nothing.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.Nav;
import com.telrolin.nock.bean.HometimelineBean;

public class TimelineAvatarClickListener implements View.OnClickListener {
    public final TimelineFeedAdapter feedAdapter;
    public final HometimelineBean.DataBean.RecordsBean record;

    public TimelineAvatarClickListener(TimelineFeedAdapter feedAdapter, HometimelineBean.DataBean.RecordsBean record) {
        this.feedAdapter = feedAdapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        HometimelineBean.DataBean.RecordsBean.AuthorBean author = record.getAuthor();
        if (author != null) {
            String id = String.valueOf(author.getId());
            Nav.INSTANCE.toCommunity(feedAdapter.fragment, id);
        }
    }
}
