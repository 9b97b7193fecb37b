/*
 * Binds HomeKLfragment's six view fields from an inflated layout, and unbind clears those same six
 * fields again. The constructor looks up each id in source and casts the view with
 * Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong type.
 */
package com.telrolin.nock.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.view.ImageIndicator3;

import butterknife.internal.Utils;

public class HomeKLfragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind; null afterwards.
   */
  private HomeKLfragment target;

  @UiThread
  public HomeKLfragment_ViewBinding(HomeKLfragment target, View source) {
    this.target = target;

    target.kl_tab = Utils.findRequiredViewAsType(source, R.id.kl_tab, "field 'kl_tab'", TabLayout.class);
    target.kl_viewpager = Utils.findRequiredViewAsType(source, R.id.kl_viewpager, "field 'kl_viewpager'", ViewPager.class);
    target.kl_layout_all = Utils.findRequiredViewAsType(source, R.id.kl_layout_all, "field 'kl_layout_all'", LinearLayout.class);
    target.kl_imageIndicator = Utils.findRequiredViewAsType(source, R.id.kl_imageIndicator, "field 'kl_imageIndicator'", ImageIndicator3.class);
    target.img_mykl = Utils.findRequiredViewAsType(source, R.id.img_mykl, "field 'img_mykl'", ImageView.class);
    target.tv_sx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tv_sx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeKLfragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the fragment even
    // though the fragment object lives on.
    this.target = null;

    target.kl_tab = null;
    target.kl_viewpager = null;
    target.kl_layout_all = null;
    target.kl_imageIndicator = null;
    target.img_mykl = null;
    target.tv_sx = null;
  }
}
