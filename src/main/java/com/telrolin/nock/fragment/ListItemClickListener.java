/*
 * Click handler tied to one feed record; a tap hands that record to the list builder's fragment
 * through startBackgroundTask, so whatever work it triggers is decided there.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.DiscoverTimelineBean;

public class ListItemClickListener implements View.OnClickListener {
    public final DiscoverListBuilder listBuilder;
    public final DiscoverTimelineBean.DataBean.RecordsBean record;

    public ListItemClickListener(DiscoverListBuilder listBuilder, DiscoverTimelineBean.DataBean.RecordsBean record) {
        this.listBuilder = listBuilder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        listBuilder.fragment.startBackgroundTask(record);
    }
}
