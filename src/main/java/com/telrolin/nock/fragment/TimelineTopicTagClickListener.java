package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.Nav;
import com.telrolin.nock.bean.FlowlayoutBean;
import com.telrolin.nock.bean.HometimelineBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Type 0 opens the post's photograph template; other types open the topic named by the tag.
 */
public class TimelineTopicTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final TimelineFeedAdapter feedAdapter;
    public final List<FlowlayoutBean> flowItems;
    public final HometimelineBean.DataBean.RecordsBean record;

    public TimelineTopicTagClickListener(TimelineFeedAdapter feedAdapter, List<FlowlayoutBean> flowItems, HometimelineBean.DataBean.RecordsBean record) {
        this.feedAdapter = feedAdapter;
        this.flowItems = flowItems;
        this.record = record;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (flowItems.get(position).getType() == 0) {
            Nav.INSTANCE.toPhotographTemplate(feedAdapter.fragment, record.getTemplate_id() + "");
        } else {
            Nav.INSTANCE.toTopic(feedAdapter.fragment, flowItems.get(position).getName());
        }
        // Returning true consumes the tap.
        return true;
    }
}
