/*
 * Binds a HomeMessageFragment to four views in its layout: a tab strip, a ViewPager, a
 * LinearLayout and an ImageIndicator3. The constructor finds each view by id under source and
 * stores it in the fragment. unbind later sets those fields back to null.
 */
package com.telrolin.nock.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.view.ImageIndicator3;

public class HomeMessageFragment_ViewBinding implements Unbinder {
  private HomeMessageFragment target;

  @UiThread
  public HomeMessageFragment_ViewBinding(HomeMessageFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has another type, so the layout must hold all four views.
    target.msg_tab = Utils.findRequiredViewAsType(source, R.id.msg_tab, "field 'msg_tab'", TabLayout.class);
    target.msg_viewpager = Utils.findRequiredViewAsType(source, R.id.msg_viewpager, "field 'msg_viewpager'", ViewPager.class);
    target.msg_layout_all = Utils.findRequiredViewAsType(source, R.id.msg_layout_all, "field 'msg_layout_all'", LinearLayout.class);
    target.msg_imageIndicator = Utils.findRequiredViewAsType(source, R.id.msg_imageIndicator, "field 'msg_imageIndicator'", ImageIndicator3.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.msg_tab = null;
    target.msg_viewpager = null;
    target.msg_layout_all = null;
    target.msg_imageIndicator = null;
  }
}
