/*
 * Fills the eight view fields of a CorporationDetailActivity from its layout by resource id, and
 * later clears them. The one-argument constructor searches the window's decor view through the
 * two-argument constructor. That constructor looks up each id with Utils.findRequiredViewAsType,
 * so the activity's layout must contain every id with a matching view class or construction
 * throws. After unbind, the activity's fields are null and this binding holds no target.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;

import butterknife.internal.Utils;

public class CorporationDetailActivity_ViewBinding implements Unbinder {
  private CorporationDetailActivity target;

  @UiThread
  public CorporationDetailActivity_ViewBinding(CorporationDetailActivity target) {
    // The window's content must be in place before this runs, since every lookup starts from the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorporationDetailActivity_ViewBinding(CorporationDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smart.refresh.layout.api.RefreshLayout.class);
    target.layout_upload = Utils.findRequiredViewAsType(source, R.id.layout_upload, "field 'layout_upload'", LinearLayout.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    // my_icon must be a RoundImageView in the layout; a plain ImageView under that id would fail
    // the type check.
    target.my_icon = Utils.findRequiredViewAsType(source, R.id.my_icon, "field 'my_icon'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorporationDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released after the binding ends.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layout_upload = null;
    target.layout_loading = null;
    target.layout_top = null;
    target.img_back = null;
    target.img_share = null;
    target.my_icon = null;
  }
}
