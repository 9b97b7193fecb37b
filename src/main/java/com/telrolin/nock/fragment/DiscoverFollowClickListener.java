/*
 * On click, asks the follow view model of the list builder's fragment to follow the author of the
 * bound discover record. The record must have an author, or the click throws.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.DiscoverTimelineBean;

public class DiscoverFollowClickListener implements View.OnClickListener {
    public final DiscoverListBuilder listBuilder;
    public final DiscoverTimelineBean.DataBean.RecordsBean record;

    public DiscoverFollowClickListener(DiscoverListBuilder listBuilder, DiscoverTimelineBean.DataBean.RecordsBean record) {
        this.listBuilder = listBuilder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        listBuilder.fragment.followViewModel.follow(record.getAuthor().getId());
    }
}
