/*
 * Butter Knife view binding for NewCreate. The constructor finds the list, the refresh layout, the
 * empty-state views, the title-bar views and the camera button under the root view and assigns
 * them to the activity's public fields. unbind nulls each of them so the activity no longer holds
 * its views.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.telrolin.nock.R;

import butterknife.internal.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewCreate_ViewBinding implements Unbinder {
  private NewCreate target;

  @UiThread
  public NewCreate_ViewBinding(NewCreate target) {
    // Uses the activity window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCreate_ViewBinding(NewCreate target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type, and
    // the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is cast to the RefreshLayout interface, so the view in the layout must implement
    // it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rel_camera = Utils.findRequiredViewAsType(source, R.id.rel_camera, "field 'rel_camera'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCreate target = this.target;
    // Guards against unbinding twice. The target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layout_empty = null;
    target.img_empty = null;
    target.tv_empty = null;
    target.img_back = null;
    target.tv_title = null;
    target.rel_camera = null;
  }
}
