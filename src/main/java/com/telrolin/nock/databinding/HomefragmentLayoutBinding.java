/*
 * Wraps the views of the homefragment_layout resource in one object, so callers reach them through
 * final fields instead of repeated lookups. Both inflate methods build the view tree and pass it
 * to bind. bind finds each required child by id and throws at the first one that is absent;
 * otherwise it hands all six to the private constructor. getRoot returns the top RelativeLayout,
 * which the caller shows or attaches.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.view.ImageIndicator;

public final class HomefragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final ImageIndicator imageIndicator;

  @NonNull
  public final ImageView imgBa;

  @NonNull
  public final ImageView imgHomeSignicon;

  @NonNull
  public final LinearLayout layoutAll;

  /**
   * Private, so an instance only exists after bind has found every view; each field is assigned
   * once here and never changes.
   */
  private HomefragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout homeTab,
      @NonNull ViewPager homeViewpager, @NonNull ImageIndicator imageIndicator,
      @NonNull ImageView imgBa, @NonNull ImageView imgHomeSignicon,
      @NonNull LinearLayout layoutAll) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.homeViewpager = homeViewpager;
    this.imageIndicator = imageIndicator;
    this.imgBa = imgBa;
    this.imgHomeSignicon = imgHomeSignicon;
    this.layoutAll = layoutAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // any attaching happens in the step below.
    View root = inflater.inflate(R.layout.homefragment_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, because parent is used
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.home_tab;
      // findViewById searches rootView and its descendants; a view with this id but another class
      // fails the implicit cast with ClassCastException instead of breaking out.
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
      ImageIndicator imageIndicator = rootView.findViewById(id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.img_ba;
      ImageView imgBa = rootView.findViewById(id);
      if (imgBa == null) {
        break missingId;
      }

      id = R.id.img_home_signicon;
      ImageView imgHomeSignicon = rootView.findViewById(id);
      if (imgHomeSignicon == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      // Assumes the layout's top element is a RelativeLayout; any other root fails here with
      // ClassCastException.
      return new HomefragmentLayoutBinding((RelativeLayout) rootView, homeTab, homeViewpager,
          imageIndicator, imgBa, imgHomeSignicon, layoutAll);
    }
    // Reached only through a break; if home_tab is found but home_viewpager is not, id holds
    // R.id.home_viewpager and the message gives its name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
