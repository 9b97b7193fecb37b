/*
 * Binds eleven views of a SignInActivity to its public fields through Butter Knife's Unbinder
 * contract, then releases them. A constructor looks each id up under a root view, checks it
 * against the field's declared type and stores it on the activity. unbind drops the activity
 * reference and nulls every field, so binding must come first and unbind may run only once.
 */
package com.telrolin.nock.activity;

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
import com.telrolin.nock.view.FixedDataScrollDisabledRecyclerView;
import com.telrolin.nock.view.ImageIndicator2;
import com.telrolin.nock.view.NestedScrollLayout;

import butterknife.internal.Utils;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set before this constructor runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting the field name when the id is absent under
    // source or the view is not of the given class, so a layout change that drops or retypes one
    // of these ids breaks binding.
    target.lay_top = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'lay_top'", LinearLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
    target.img_alpha = Utils.findRequiredViewAsType(source, R.id.img_alpha, "field 'img_alpha'", ImageView.class);
    target.nestedscroll = Utils.findRequiredViewAsType(source, R.id.nestedscroll, "field 'nestedscroll'", NestedScrollLayout.class);
    target.combo_top_view = Utils.findRequiredViewAsType(source, R.id.combo_top_view, "field 'combo_top_view'", FixedDataScrollDisabledRecyclerView.class);
    target.home_tab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'home_tab'", TabLayout.class);
    target.home_viewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'home_viewpager'", ViewPager.class);
    target.imageIndicator = Utils.findRequiredViewAsType(source, R.id.imageIndicator, "field 'imageIndicator'", ImageIndicator2.class);
    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than touch an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_top = null;
    target.img_back = null;
    target.tv_detail = null;
    target.layout_loading = null;
    target.img_alpha = null;
    target.nestedscroll = null;
    target.combo_top_view = null;
    target.home_tab = null;
    target.home_viewpager = null;
    target.imageIndicator = null;
    target.img_top = null;
  }
}
