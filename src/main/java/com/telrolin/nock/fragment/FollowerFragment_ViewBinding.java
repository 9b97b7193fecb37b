/*
 * Fills the five view fields of a FollowerFragment from an inflated view and clears them again.
 * The constructor looks up each id in source and writes the typed view into the fragment's field.
 * unbind must come after it and run only once; it drops the fragment reference and nulls the same
 * five fields.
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

import com.telrolin.nock.R;

public class FollowerFragment_ViewBinding implements Unbinder {
  private FollowerFragment target;

  @UiThread
  public FollowerFragment_ViewBinding(FollowerFragment target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with the id or the view has another type,
    // so a layout mismatch fails here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smart.refresh.layout.api.RefreshLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layout_empty = null;
    target.img_empty = null;
    target.tv_empty = null;
  }
}
