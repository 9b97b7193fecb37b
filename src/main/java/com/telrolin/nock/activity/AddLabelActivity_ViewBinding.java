/*
 * Fills AddLabelActivity's seven view fields from its layout and sets them to null again on
 * unbind. The one-argument constructor uses the activity's decor view as the search root. Each
 * lookup goes through findRequiredViewAsType, which fails when an id is missing or the view has
 * another type, naming the field in the message. Field names and ids have to match the ones in the
 * layout.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.telrolin.nock.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.Utils;

public class AddLabelActivity_ViewBinding implements Unbinder {
    private AddLabelActivity target;

    @UiThread
    public AddLabelActivity_ViewBinding(AddLabelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLabelActivity_ViewBinding(AddLabelActivity target, View source) {
        // The target is kept so that unbind clears the fields of this same activity.
        this.target = target;

        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        target.tv_bq = Utils.findRequiredViewAsType(source, R.id.tv_bq, "field 'tv_bq'", TextView.class);
        target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
        target.all_flowlayout = Utils.findRequiredViewAsType(source, R.id.all_flowlayout, "field 'all_flowlayout'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLabelActivity target = this.target;
        // A second unbind throws, because the first call set target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back = null;
        target.tv_title = null;
        target.recyclerView = null;
        target.flowlayout = null;
        target.tv_bq = null;
        target.tv_upload = null;
        target.all_flowlayout = null;
    }
}
