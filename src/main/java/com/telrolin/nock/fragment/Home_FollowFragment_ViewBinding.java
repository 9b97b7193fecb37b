/*
 * Butter Knife binding for Home_FollowFragment. The constructor assigns eleven views from the
 * inflated layout, including the topic list, refresh row, collapsing toolbar and the second
 * empty-state group. unbind() nulls every one of them and the stored target, and a second call
 * throws.
 */
package com.telrolin.nock.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telrolin.nock.R;

public class Home_FollowFragment_ViewBinding implements Unbinder {
  private Home_FollowFragment target;

  @UiThread
  public Home_FollowFragment_ViewBinding(Home_FollowFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and match the class; a mismatch throws during
    // construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smart.refresh.layout.api.RefreshLayout.class);
    target.rec_topic = Utils.findRequiredViewAsType(source, R.id.rec_topic, "field 'rec_topic'", RecyclerView.class);
    target.layout_refresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layout_refresh'", LinearLayout.class);
    target.img_rotate = Utils.findRequiredViewAsType(source, R.id.img_rotate, "field 'img_rotate'", ImageView.class);
    // The collapsing toolbar is bound by its material class, so the layout must use that widget
    // for this id.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    // This empty-state group uses the ids layout_empty2, img_empty2 and tv_empty2, not the
    // layout_empty ids bound in the find fragment.
    target.layout_empty2 = Utils.findRequiredViewAsType(source, R.id.layout_empty2, "field 'layout_empty2'", LinearLayout.class);
    target.img_empty2 = Utils.findRequiredViewAsType(source, R.id.img_empty2, "field 'img_empty2'", ImageView.class);
    target.tv_empty2 = Utils.findRequiredViewAsType(source, R.id.tv_empty2, "field 'tv_empty2'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_FollowFragment target = this.target;
    // Clearing the target first makes any later unbind() fail instead of writing to a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rec_topic = null;
    target.layout_refresh = null;
    target.img_rotate = null;
    target.collapsingToolbarLayout = null;
    target.layout_top = null;
    target.layout_empty2 = null;
    target.img_empty2 = null;
    target.tv_empty2 = null;
    target.tv_des = null;
  }
}
