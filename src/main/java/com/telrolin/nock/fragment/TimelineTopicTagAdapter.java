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

/**
 * Type 0 is the template label with its own layout; other types are topics prefixed with "#".
 */
public class TimelineTopicTagAdapter extends TagAdapter<FlowlayoutBean> {
    public final TimelineFeedAdapter feedAdapter;
    public final TagFlowLayout tagFlowLayout;

    public TimelineTopicTagAdapter(TimelineFeedAdapter feedAdapter, List<FlowlayoutBean> datas, TagFlowLayout tagFlowLayout) {
        super(datas);
        this.feedAdapter = feedAdapter;
        this.tagFlowLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, FlowlayoutBean str) {
        if (str.getType() == 0) {
            TextView tv2 = (TextView) LayoutInflater.from(feedAdapter.fragment.getActivity()).inflate(R.layout.tagflowlayout_tv3, tagFlowLayout, false);
            tv2.setText(str.getName() + "");
            return tv2;
        } else {
            TextView tv2 = (TextView) LayoutInflater.from(feedAdapter.fragment.getActivity()).inflate(R.layout.tagflowlayout_tv2, tagFlowLayout, false);
            tv2.setText("#" + str.getName());
            return tv2;
        }

    }
}
