/*
 * Builds one TextView per FlowlayoutBean for a feed row's TagFlowLayout.
 */
package com.telrolin.nock.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telrolin.nock.R;
import com.telrolin.nock.bean.FlowlayoutBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TopicTagAdapter extends TagAdapter<FlowlayoutBean> {
    public final FeedAdapter feedAdapter;
    public final TagFlowLayout flowLayout;

    public TopicTagAdapter(FeedAdapter feedAdapter, List<FlowlayoutBean> flowlayoutBeans, TagFlowLayout flowLayout) {
        super(flowlayoutBeans);
        this.feedAdapter = feedAdapter;
        this.flowLayout = flowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, FlowlayoutBean s) {

        TextView tv = null;
        // Type 0 is the template tag and uses tagflowlayout_tv3 with the name as it is. Every
        // other type is a topic that uses tagflowlayout_tv2 with a "#" prefix; e.g. topic "food"
        // shows "#food".
        if (s.getType() == 0) {
            // Inflated with the flow layout as parent but not attached, so the layout params fit
            // the flow layout and TagFlowLayout adds the view itself.
            tv = (TextView) LayoutInflater.from(feedAdapter.fragment.getActivity()).inflate(R.layout.tagflowlayout_tv3, flowLayout, false);
            tv.setText(s.getName() + "");

        } else {
            tv = (TextView) LayoutInflater.from(feedAdapter.fragment.getActivity()).inflate(R.layout.tagflowlayout_tv2, flowLayout, false);
            tv.setText("#" + s.getName());

        }


        return tv;
    }
}
