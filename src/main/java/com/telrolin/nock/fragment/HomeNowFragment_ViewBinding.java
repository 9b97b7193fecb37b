/*
 * Binds a HomeNowFragment to its list views: a RecyclerView, a refresh layout, and the empty-state
 * container with its image and text. The constructor finds each view by id under source and
 * assigns it into the fragment. unbind nulls the same five fields and drops its own reference to
 * the fragment.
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeNowFragment_ViewBinding implements Unbinder {
  private HomeNowFragment target;

  @UiThread
  public HomeNowFragment_ViewBinding(HomeNowFragment target, View source) {
    this.target = target;

    // Lookups run in this order. A missing id or a mismatched type stops binding with an exception
    // that names the field, and the fields assigned before it stay set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNowFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layout_empty = null;
    target.img_empty = null;
    target.tv_empty = null;
  }
}
