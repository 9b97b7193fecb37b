/*
 * Navigates from a tapped tag in a feed row. The template tag opens the photograph-template page
 * for the post's template_id, and a topic tag opens that topic by name.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.Nav;
import com.telrolin.nock.bean.DiscoverTimelineBean;
import com.telrolin.nock.bean.FlowlayoutBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TopicTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final FeedAdapter feedAdapter;
    public final List<FlowlayoutBean> list;
    public final DiscoverTimelineBean.DataBean.RecordsBean dataBean;

    public TopicTagClickListener(FeedAdapter feedAdapter, List<FlowlayoutBean> list, DiscoverTimelineBean.DataBean.RecordsBean records_bean) {
        this.feedAdapter = feedAdapter;
        this.list = list;
        this.dataBean = records_bean;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {


        // position indexes the same list given to TopicTagAdapter, so index 0 is the template tag
        // when the post has one.
        if (list.get(position).getType() == 0) {


            Nav.INSTANCE.toPhotographTemplate(
                    feedAdapter.fragment, "" + dataBean.getTemplate_id());
        } else {

            Nav.INSTANCE.toTopic(feedAdapter.fragment, list.get(position).getName());
        }




        // Returning true marks the tap as handled.
        return true;
    }
}
