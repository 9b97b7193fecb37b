/*
 * Binds the twelve child views of the activity_sign_in layout, under a RelativeLayout root, to
 * public final fields, several of them custom views from the app's view package alongside a
 * TabLayout and a ViewPager. inflate inflates the layout and optionally adds it to a parent before
 * passing the root to bind. bind resolves each id in a fixed order and either returns a binding
 * with every field set or throws naming the first id it could not find.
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
import com.telrolin.nock.view.FixedDataScrollDisabledRecyclerView;
import com.telrolin.nock.view.ImageIndicator2;
import com.telrolin.nock.view.NestedScrollLayout;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * getRoot returns this with its RelativeLayout type, so callers can use RelativeLayout methods
   * on it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedDataScrollDisabledRecyclerView comboTopView;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final ImageIndicator2 imageIndicator;

  @NonNull
  public final ImageView imgAlpha;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final NestedScrollLayout nestedscroll;

  @NonNull
  public final TextView tvDetail;

  /**
   * Private so the only path to an instance runs through the checks in bind.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedDataScrollDisabledRecyclerView comboTopView, @NonNull TabLayout homeTab,
      @NonNull ViewPager homeViewpager, @NonNull ImageIndicator2 imageIndicator,
      @NonNull ImageView imgAlpha, @NonNull ImageView imgBack, @NonNull ImageView imgTop,
      @NonNull LinearLayout layTop, @NonNull LinearLayout layoutHead,
      @NonNull LinearLayout layoutLoading, @NonNull NestedScrollLayout nestedscroll,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.comboTopView = comboTopView;
    this.homeTab = homeTab;
    this.homeViewpager = homeViewpager;
    this.imageIndicator = imageIndicator;
    this.imgAlpha = imgAlpha;
    this.imgBack = imgBack;
    this.imgTop = imgTop;
    this.layTop = layTop;
    this.layoutHead = layoutHead;
    this.layoutLoading = layoutLoading;
    this.nestedscroll = nestedscroll;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent when attachToRoot is true, so attaching is done separately
    // below to keep root as the inflated view.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // addView needs a non-null parent; attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each findViewById call searches the tree under rootView, including rootView itself; the id
    // assigned before it makes the throw report the first absent view, for example R.id.home_tab
    // when combo_top_view is found but home_tab is not.
    missingId: {
      id = R.id.combo_top_view;
      // findViewById is generic, so the cast to the custom type happens at this assignment; a view
      // with this id but another class throws ClassCastException rather than breaking out.
      FixedDataScrollDisabledRecyclerView comboTopView = rootView.findViewById(id);
      if (comboTopView == null) {
        break missingId;
      }

      id = R.id.home_tab;
      TabLayout homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager homeViewpager = rootView.findViewById(id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.imageIndicator;
      ImageIndicator2 imageIndicator = rootView.findViewById(id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.img_alpha;
      ImageView imgAlpha = rootView.findViewById(id);
      if (imgAlpha == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayout layTop = rootView.findViewById(id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollLayout nestedscroll = rootView.findViewById(id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the root is of another class.
      return new ActivitySignInBinding((RelativeLayout) rootView, comboTopView, homeTab,
          homeViewpager, imageIndicator, imgAlpha, imgBack, imgTop, layTop, layoutHead,
          layoutLoading, nestedscroll, tvDetail);
    }
    // Reached only by a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
