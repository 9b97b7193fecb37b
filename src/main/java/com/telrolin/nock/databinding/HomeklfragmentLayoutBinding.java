/*
 * Holds the views of homeklfragment_layout after one lookup pass, exposing them as final fields.
 * inflate builds the tree, optionally adds it to a parent, then calls bind. bind checks six ids in
 * a fixed order and throws a NullPointerException naming the first absent one; when all six are
 * present it builds the binding. The RelativeLayout at the top is returned by getRoot.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.view.ImageIndicator3;

public final class HomeklfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMykl;

  @NonNull
  public final ImageIndicator3 klImageIndicator;

  @NonNull
  public final LinearLayout klLayoutAll;

  @NonNull
  public final TabLayout klTab;

  @NonNull
  public final ViewPager klViewpager;

  @NonNull
  public final TextView tvSx;

  /**
   * Reachable only from bind, so all six fields are non-null once an instance exists.
   */
  private HomeklfragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMykl,
      @NonNull ImageIndicator3 klImageIndicator, @NonNull LinearLayout klLayoutAll,
      @NonNull TabLayout klTab, @NonNull ViewPager klViewpager, @NonNull TextView tvSx) {
    this.rootView = rootView;
    this.imgMykl = imgMykl;
    this.klImageIndicator = klImageIndicator;
    this.klLayoutAll = klLayoutAll;
    this.klTab = klTab;
    this.klViewpager = klViewpager;
    this.tvSx = tvSx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeklfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeklfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, when given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.homeklfragment_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeklfragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.img_mykl;
      // The declared type sets the implicit cast; a view with this id but an unrelated class
      // throws ClassCastException rather than counting as missing.
      ImageView imgMykl = rootView.findViewById(id);
      if (imgMykl == null) {
        break missingId;
      }

      id = R.id.kl_imageIndicator;
      ImageIndicator3 klImageIndicator = rootView.findViewById(id);
      if (klImageIndicator == null) {
        break missingId;
      }

      id = R.id.kl_layout_all;
      LinearLayout klLayoutAll = rootView.findViewById(id);
      if (klLayoutAll == null) {
        break missingId;
      }

      id = R.id.kl_tab;
      TabLayout klTab = rootView.findViewById(id);
      if (klTab == null) {
        break missingId;
      }

      id = R.id.kl_viewpager;
      ViewPager klViewpager = rootView.findViewById(id);
      if (klViewpager == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new HomeklfragmentLayoutBinding((RelativeLayout) rootView, imgMykl, klImageIndicator,
          klLayoutAll, klTab, klViewpager, tvSx);
    }
    // For example, if kl_tab is the first id not found, the lookups after it never run and the
    // message names only kl_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
