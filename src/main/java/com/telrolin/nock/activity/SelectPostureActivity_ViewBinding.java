/*
 * Looks up the four views SelectPostureActivity uses (back icon, title, tab strip and pager) by
 * id, assigns them to its fields, and nulls them on unbind. A missing id or a view of the wrong
 * class makes findRequiredViewAsType throw during construction.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;

import butterknife.internal.Utils;

public class SelectPostureActivity_ViewBinding implements Unbinder {
  private SelectPostureActivity target;

  @UiThread
  public SelectPostureActivity_ViewBinding(SelectPostureActivity target) {
    // The window's decor view is the root that is searched, so the activity's content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPostureActivity_ViewBinding(SelectPostureActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPostureActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
