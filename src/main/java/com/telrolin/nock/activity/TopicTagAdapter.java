/*
 * Builds the views of a post's tag row. Type 0 tags use one layout and show the name as it is;
 * every other tag uses a second layout and gets a # prefix.
 */
package com.telrolin.nock.activity;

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
    public TopicTagAdapter(final PostAdapter postAdapter, List datas, final TagFlowLayout tagLayout) {
        super(datas);
        this.postAdapter = postAdapter;
        this.tagLayout = tagLayout;
    }

    public final PostAdapter postAdapter;
    public final TagFlowLayout tagLayout;

    @Override
    public View getView(FlowLayout parent, int position, FlowlayoutBean s) {
        if (s.getType() == 0) {
            // Inflated against tagLayout without attaching, so the flow layout supplies the layout
            // parameters and the library adds the view itself.
            TextView tv = (TextView) LayoutInflater.from(postAdapter.getAdapterContext()).inflate(R.layout.tagflowlayout_tv3,
                    tagLayout, false);
            tv.setText(s.getName() + "");
            return tv;
        }

        TextView tv = (TextView) LayoutInflater.from(postAdapter.getAdapterContext()).inflate(R.layout.tagflowlayout_tv2,
                tagLayout, false);
        // A topic named travel shows as #travel.
        tv.setText("#" + s.getName());
        return tv;
    }

}
