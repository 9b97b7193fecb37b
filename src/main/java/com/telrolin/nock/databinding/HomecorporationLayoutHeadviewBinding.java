/*
 * Binds homecorporation_layout_headview, a LinearLayout root whose descendants include a
 * RecyclerView, an ImageView, a nested LinearLayout and two TextViews. bind resolves the five ids
 * one after another, keeping the current id in a local so that on the first miss the exception can
 * name that view by resource name; otherwise it passes all five to the private constructor.
 * Bindings are created only through bind, which both inflate overloads call after inflating.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class HomecorporationLayoutHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headRecyclerview;

  /**
   * Looked up by the id img_, with its trailing underscore, in bind.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutHeadAll;

  @NonNull
  public final TextView tvClubNum;

  @NonNull
  public final TextView tvCreateClub;

  private HomecorporationLayoutHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headRecyclerview, @NonNull ImageView img,
      @NonNull LinearLayout layoutHeadAll, @NonNull TextView tvClubNum,
      @NonNull TextView tvCreateClub) {
    this.rootView = rootView;
    this.headRecyclerview = headRecyclerview;
    this.img = img;
    this.layoutHeadAll = layoutHeadAll;
    this.tvClubNum = tvClubNum;
    this.tvCreateClub = tvCreateClub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomecorporationLayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomecorporationLayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, as addView is called on it below.
    View root = inflater.inflate(R.layout.homecorporation_layout_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomecorporationLayoutHeadviewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.head_recyclerview;
      RecyclerView headRecyclerview = rootView.findViewById(id);
      if (headRecyclerview == null) {
        break missingId;
      }

      // If head_recyclerview resolves but img_ does not, the block is left with id equal to
      // R.id.img_ and the remaining three lookups are skipped.
      id = R.id.img_;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_head_all;
      LinearLayout layoutHeadAll = rootView.findViewById(id);
      if (layoutHeadAll == null) {
        break missingId;
      }

      id = R.id.tv_club_num;
      TextView tvClubNum = rootView.findViewById(id);
      if (tvClubNum == null) {
        break missingId;
      }

      id = R.id.tv_create_club;
      TextView tvCreateClub = rootView.findViewById(id);
      if (tvCreateClub == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; tvClubNum and tvCreateClub share
      // a type, so swapping them would still compile but bind each field to the other view.
      return new HomecorporationLayoutHeadviewBinding((LinearLayout) rootView, headRecyclerview,
          img, layoutHeadAll, tvClubNum, tvCreateClub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
