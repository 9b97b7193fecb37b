/*
 * Toggles one discover record's like on click. A record whose liked flag is set goes to the
 * fragment's cancelLike, and any other record goes to Home_FindFragment.callLikeFeedPost. Both
 * calls get the record id and the position that was given when this listener was built.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.DiscoverTimelineBean;

public class DiscoverLikeClickListener implements View.OnClickListener {
    public final DiscoverListBuilder listBuilder;
    public final DiscoverTimelineBean.DataBean.RecordsBean record;
    public final int position;

    public DiscoverLikeClickListener(DiscoverListBuilder listBuilder, DiscoverTimelineBean.DataBean.RecordsBean record, int position) {
        this.listBuilder = listBuilder;
        this.record = record;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (record.getLiked()) {
            listBuilder.fragment.cancelLike(record.getId(), position);
        } else {
            Home_FindFragment.callLikeFeedPost(listBuilder.fragment, record.getId(), position);
        }
    }
}
