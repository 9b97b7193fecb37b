/*
 * Creates the chip views for a record's tag flow layout from FlowlayoutBean entries. Type 0
 * entries inflate tagflowlayout_tv3 and show the bare name, and any other type inflates
 * tagflowlayout_tv2 with a leading "#". Views are inflated against the tag layout without being
 * attached, and the flow layout adds them itself.
 */
package com.telrolin.nock.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telrolin.nock.R;
import com.telrolin.nock.bean.FlowlayoutBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;


import java.util.List;

public class TagAdapter extends com.zhy.view.flowlayout.TagAdapter<FlowlayoutBean> {
    public final DiscoverListBuilder listBuilder;
    public final TagFlowLayout tagLayout;

    public TagAdapter(DiscoverListBuilder listBuilder, List<FlowlayoutBean> datas, TagFlowLayout tagFlowLayout) {
        super(datas);
        this.listBuilder = listBuilder;
        this.tagLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, FlowlayoutBean s) {
        TextView tv;
        if (s.getType() == 0) {
            tv = (TextView) LayoutInflater.from(listBuilder.fragment.getActivity()).inflate(R.layout.tagflowlayout_tv3, tagLayout, false);
            // String concatenation prints a null name as the text "null" rather than failing.
            tv.setText(""+s.getName());
        } else {
            tv = (TextView) LayoutInflater.from(listBuilder.fragment.getActivity()).inflate(R.layout.tagflowlayout_tv2, tagLayout, false);
            tv.setText("#" +  s.getName());
        }
        return tv;
    }
}
