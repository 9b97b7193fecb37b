/*
 * Binds MainActivity's eight view fields, among them the BottomTab bar, the upload panel and its
 * close and upload views, to views found by id, and nulls them on unbind. The one-argument
 * constructor uses the activity window's decor view as the search root. Every lookup is required,
 * so the layout must contain each id with the matching view class.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.telrolin.nock.R;
import com.telrolin.nock.ui.widget.BottomTab;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit source view, binding searches the decor view, so it runs after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another class; here bottomBar must be a BottomTab and layout_upload a RelativeLayout.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomTab.class);
    target.img_ba = Utils.findRequiredViewAsType(source, R.id.img_ba, "field 'img_ba'", ImageView.class);
    target.img_ba2 = Utils.findRequiredViewAsType(source, R.id.img_ba2, "field 'img_ba2'", ImageView.class);
    target.layout_upload = Utils.findRequiredViewAsType(source, R.id.layout_upload, "field 'layout_upload'", RelativeLayout.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.layout_view = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layout_view'", LinearLayout.class);
    target.tv_kuolie = Utils.findRequiredViewAsType(source, R.id.tv_kuolie, "field 'tv_kuolie'", TextView.class);
    target.tv_upload2 = Utils.findRequiredViewAsType(source, R.id.tv_upload2, "field 'tv_upload2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind works once: target is nulled first, so a repeat call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.img_ba = null;
    target.img_ba2 = null;
    target.layout_upload = null;
    target.img_close = null;
    target.layout_view = null;
    target.tv_kuolie = null;
    target.tv_upload2 = null;
  }
}
