/*
 * Routes a tap on a record's tag chip. Type 0 chips open the photograph template screen with the
 * record's template id, and other types open the topic named by the chip. The tags list is indexed
 * by the tapped position, so it has to match the list and order given to the TagAdapter.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.Nav;
import com.telrolin.nock.bean.DiscoverTimelineBean;
import com.telrolin.nock.bean.FlowlayoutBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TagClickListener implements TagFlowLayout.OnTagClickListener {
    public final DiscoverListBuilder listBuilder;
    public final DiscoverTimelineBean.DataBean.RecordsBean record;
    public final List<FlowlayoutBean> tags;

    public TagClickListener(DiscoverListBuilder listBuilder, List<FlowlayoutBean> tags, DiscoverTimelineBean.DataBean.RecordsBean record) {
        this.listBuilder = listBuilder;
        this.tags = tags;
        this.record = record;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (tags.get(position).getType() == 0) {
            Nav.INSTANCE.toPhotographTemplate(listBuilder.fragment, "" + record.getTemplate_id());
        } else {
            Nav.INSTANCE.toTopic(listBuilder.fragment, tags.get(position).getName());
        }
        // Returning true reports the tag click as handled to TagFlowLayout.
        return true;
    }
}
