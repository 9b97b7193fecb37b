/*
 * Click handler bound to one feed record; a tap asks the list builder's fragment to open the
 * template camera for that record, so the behaviour itself lives in the fragment.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.DiscoverTimelineBean;

public class CommentClickListener implements View.OnClickListener {
    public final DiscoverListBuilder listBuilder;
    public final DiscoverTimelineBean.DataBean.RecordsBean record;

    public CommentClickListener(DiscoverListBuilder listBuilder, DiscoverTimelineBean.DataBean.RecordsBean record) {
        this.listBuilder = listBuilder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        listBuilder.fragment.openTemplateCamera(record);
    }
}
