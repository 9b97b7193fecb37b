/*
 * Binds home_msgfragmentlayout, whose RelativeLayout root has an ImageIndicator3, a LinearLayout,
 * a TabLayout and a ViewPager among its descendants. The inflate overloads create the tree and
 * pass the root to bind, which looks up the four children in field order and either returns a
 * binding holding all of them or throws naming the first one not found. Callers reach the views
 * through the public final fields and getRoot; the binding keeps no other state.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.view.ImageIndicator3;

public final class HomeMsgfragmentlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id msg_imageIndicator must be an ImageIndicator3 or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageIndicator3 msgImageIndicator;

  @NonNull
  public final LinearLayout msgLayoutAll;

  @NonNull
  public final TabLayout msgTab;

  @NonNull
  public final ViewPager msgViewpager;

  private HomeMsgfragmentlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageIndicator3 msgImageIndicator, @NonNull LinearLayout msgLayoutAll,
      @NonNull TabLayout msgTab, @NonNull ViewPager msgViewpager) {
    this.rootView = rootView;
    this.msgImageIndicator = msgImageIndicator;
    this.msgLayoutAll = msgLayoutAll;
    this.msgTab = msgTab;
    this.msgViewpager = msgViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMsgfragmentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMsgfragmentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_msgfragmentlayout, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMsgfragmentlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.msg_imageIndicator;
      ImageIndicator3 msgImageIndicator = rootView.findViewById(id);
      if (msgImageIndicator == null) {
        break missingId;
      }

      id = R.id.msg_layout_all;
      LinearLayout msgLayoutAll = rootView.findViewById(id);
      if (msgLayoutAll == null) {
        break missingId;
      }

      // Example: if the indicator and the LinearLayout resolve but msg_tab does not, id holds
      // R.id.msg_tab when the block is left, the ViewPager is never looked up, and the exception
      // names msg_tab.
      id = R.id.msg_tab;
      TabLayout msgTab = rootView.findViewById(id);
      if (msgTab == null) {
        break missingId;
      }

      id = R.id.msg_viewpager;
      ViewPager msgViewpager = rootView.findViewById(id);
      if (msgViewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the inflated root must be that class or the cast
      // throws ClassCastException.
      return new HomeMsgfragmentlayoutBinding((RelativeLayout) rootView, msgImageIndicator,
          msgLayoutAll, msgTab, msgViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
