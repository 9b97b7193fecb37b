/*
 * Gives typed access to the ten views of the item_zone_banner_binder_layout layout, including a
 * ViewPager2, a TabLayout, a TagDisplayView and several texts, all under a ConstraintLayout root.
 * Callers use an inflate overload or pass an existing root to bind. bind looks every view up by id
 * in the same order as the fields, and throws at the first one that is absent. A successfully
 * built binding therefore always has all ten references set, and they stay fixed for the life of
 * the object.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.tabs.TabLayout;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.widget.TagDisplayView;

public final class ItemZoneBannerBinderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 introPager;

  @NonNull
  public final TagDisplayView tagDisplayView;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final MediumTextView tvCommentNumber;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final RadiusTextView tvNumberShow;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final TabLayout vpTabLayout;

  /**
   * Private, so bind is the only caller. The arguments must line up with the field assignments
   * below by position, since several share the TextView type.
   */
  private ItemZoneBannerBinderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 introPager, @NonNull TagDisplayView tagDisplayView, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull MediumTextView tvCommentNumber,
      @NonNull TextView tvInfo, @NonNull RadiusTextView tvNumberShow, @NonNull View viewLine1,
      @NonNull TabLayout vpTabLayout) {
    this.rootView = rootView;
    this.introPager = introPager;
    this.tagDisplayView = tagDisplayView;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCommentNumber = tvCommentNumber;
    this.tvInfo = tvInfo;
    this.tvNumberShow = tvNumberShow;
    this.viewLine1 = viewLine1;
    this.vpTabLayout = vpTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneBannerBinderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneBannerBinderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's root, with the parent's layout
    // params applied. The root is attached afterwards only on request.
    View root = inflater.inflate(R.layout.item_zone_banner_binder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneBannerBinderLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Ten lookups run in order, and the first null breaks out with id naming it. For example, if
    // introPager and tagDisplayView are found but tv3 is not, the exception names tv3 and the
    // remaining seven are skipped.
    missingId: {
      id = R.id.introPager;
      // A view with this id but of a different class throws ClassCastException here, not the
      // missing-view exception.
      ViewPager2 introPager = (ViewPager2) rootView.findViewById(id);
      if (introPager == null) {
        break missingId;
      }

      id = R.id.tagDisplayView;
      TagDisplayView tagDisplayView = (TagDisplayView) rootView.findViewById(id);
      if (tagDisplayView == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvCommentNumber;
      MediumTextView tvCommentNumber = (MediumTextView) rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNumberShow;
      RadiusTextView tvNumberShow = (RadiusTextView) rootView.findViewById(id);
      if (tvNumberShow == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // viewLine1 is taken as a plain View with no cast, so any view class with this id passes.
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.vpTabLayout;
      TabLayout vpTabLayout = (TabLayout) rootView.findViewById(id);
      if (vpTabLayout == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so swapping tv3, tv4, tv5 or tvInfo here would
      // compile but bind the wrong views. The root cast also requires a ConstraintLayout.
      return new ItemZoneBannerBinderLayoutBinding((ConstraintLayout) rootView, introPager,
          tagDisplayView, tv3, tv4, tv5, tvCommentNumber, tvInfo, tvNumberShow, viewLine1,
          vpTabLayout);
    }
    // getResourceName yields the package:type/entry form, which is appended to the message so the
    // exact missing id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
