/*
 * This is Butter Knife binding code for the relation list screen. Each constructor looks up every
 * bound view in a root view and assigns it to the activity's public field. A view that is missing
 * or of the wrong type fails the binding and reports the quoted field name. unbind nulls the same
 * fields and may run only once.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.telrolin.nock.R;

import butterknife.internal.Utils;

public class MsgKlLikeListActivity2_ViewBinding implements Unbinder {
    private MsgKlLikeListActivity2 target;

    @UiThread
    public MsgKlLikeListActivity2_ViewBinding(MsgKlLikeListActivity2 target) {
        // With no root given, the window's decor view is searched, so the layout must already be
        // set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgKlLikeListActivity2_ViewBinding(MsgKlLikeListActivity2 target, View source) {
        this.target = target;

        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // RefreshLayout is an interface, so the view found here must implement it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smart.refresh.layout.api.RefreshLayout.class);
        target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
        target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgKlLikeListActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind hits the check above and
        // throws.
        this.target = null;

        target.img_back = null;
        target.tv_title = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.layout_empty = null;
        target.img_empty = null;
        target.tv_empty = null;
    }
}
