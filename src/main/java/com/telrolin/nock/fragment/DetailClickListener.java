/*
 * Click handler bound to one feed record that forwards a tap to the list builder's fragment, which
 * opens that record's feed item; the listener keeps no state beyond the two references.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.DiscoverTimelineBean;

public class DetailClickListener implements View.OnClickListener {
    public final DiscoverListBuilder listBuilder;
    public final DiscoverTimelineBean.DataBean.RecordsBean record;

    public DetailClickListener(DiscoverListBuilder listBuilder, DiscoverTimelineBean.DataBean.RecordsBean record) {
        this.listBuilder = listBuilder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        listBuilder.fragment.openFeedItem(record);
    }
}
