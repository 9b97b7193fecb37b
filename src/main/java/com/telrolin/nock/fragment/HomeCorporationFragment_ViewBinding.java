/*
 * Binds the five views of a HomeCorporationFragment to an inflated view and later releases them.
 * The constructor assigns each typed lookup to the matching fragment field. unbind nulls the
 * stored reference and those five fields, so the fragment must not use them afterwards.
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

public class HomeCorporationFragment_ViewBinding implements Unbinder {
  private HomeCorporationFragment target;

  @UiThread
  public HomeCorporationFragment_ViewBinding(HomeCorporationFragment target, View source) {
    this.target = target;

    // refreshLayout is looked up as the RefreshLayout interface type, so the view with that id
    // must implement it; an absent id also throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smart.refresh.layout.api.RefreshLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCorporationFragment target = this.target;
    // After the first unbind target is null, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layout_empty = null;
    target.img_empty = null;
    target.tv_empty = null;
  }
}
