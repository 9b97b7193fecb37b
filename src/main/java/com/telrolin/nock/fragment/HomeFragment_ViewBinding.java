/*
 * Connects HomeFragment's six view fields to an inflated view and later clears them. The
 * constructor finds each id in source, checks its type and stores it on the fragment. unbind
 * releases the fragment and sets the same six fields back to null; it may run only once, after
 * construction.
 */
package com.telrolin.nock.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.view.ImageIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so the layout must provide
    // all six views, including the ImageIndicator.
    target.home_tab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'home_tab'", TabLayout.class);
    target.home_viewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'home_viewpager'", ViewPager.class);
    target.layout_all = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layout_all'", LinearLayout.class);
    target.img_ba = Utils.findRequiredViewAsType(source, R.id.img_ba, "field 'img_ba'", ImageView.class);
    target.imageIndicator = Utils.findRequiredViewAsType(source, R.id.imageIndicator, "field 'imageIndicator'", ImageIndicator.class);
    target.img_home_signicon = Utils.findRequiredViewAsType(source, R.id.img_home_signicon, "field 'img_home_signicon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Because target is cleared first, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_tab = null;
    target.home_viewpager = null;
    target.layout_all = null;
    target.img_ba = null;
    target.imageIndicator = null;
    target.img_home_signicon = null;
  }
}
