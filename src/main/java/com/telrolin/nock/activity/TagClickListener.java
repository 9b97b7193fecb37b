/*
 * Handles a tap on a post's tag. Type 0, the template tag, opens the photo template page for the
 * post's template id; any other type opens the topic page named by the tag.
 */
package com.telrolin.nock.activity;

import android.view.View;

import com.telrolin.nock.Nav;
import com.telrolin.nock.bean.CorporationDetailActivityBean;
import com.telrolin.nock.bean.FlowlayoutBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TagClickListener implements TagFlowLayout.OnTagClickListener {
    public TagClickListener(final PostAdapter postAdapter, final List tags, final CorporationDetailActivityBean.DataBean post) {
        this.postAdapter = postAdapter;
        this.tags = tags;
        this.post = post;
    }

    public final PostAdapter postAdapter;
    public final List tags;
    public final CorporationDetailActivityBean.DataBean post;

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {

        // position indexes the same tags list that TopicTagAdapter was built from, so the tapped
        // view and the bean match.
        if (((FlowlayoutBean) tags.get(position)).getType() == 0) {
            Nav.INSTANCE.toPhotographTemplate(postAdapter.activity, post.getTemplate_id() + "");
        } else {
            Nav.INSTANCE.toTopic(postAdapter.activity, ((FlowlayoutBean) tags.get(position)).getName());
        }
        // Returning true marks the tap as handled.
        return true;
    }
}
