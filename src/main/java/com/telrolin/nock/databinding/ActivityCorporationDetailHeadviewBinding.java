/*
 * Binds the activity_corporation_detail_headview layout, a LinearLayout holding thirteen required
 * views. These include images, an empty-state group, a user group, a people RecyclerView and
 * description, join, name and count TextViews. The inflate methods build the tree and pass its
 * root to bind. bind looks up each child in declared order and returns a binding whose public
 * fields are final. If any lookup returns null, the labeled block is left early and a
 * NullPointerException reports the missing ID by resource name.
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

public final class ActivityCorporationDetailHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBa;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final ImageView morePeople;

  @NonNull
  public final RecyclerView recPeople;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesMore;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ActivityCorporationDetailHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBa, @NonNull ImageView imgColor, @NonNull ImageView imgEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutUser,
      @NonNull ImageView morePeople, @NonNull RecyclerView recPeople, @NonNull TextView tvDes,
      @NonNull TextView tvDesMore, @NonNull TextView tvEmpty, @NonNull TextView tvJoin,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgBa = imgBa;
    this.imgColor = imgColor;
    this.imgEmpty = imgEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutUser = layoutUser;
    this.morePeople = morePeople;
    this.recPeople = recPeople;
    this.tvDes = tvDes;
    this.tvDesMore = tvDesMore;
    this.tvEmpty = tvEmpty;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporationDetailHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporationDetailHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that inflate returns the layout's own root rather than parent. If
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_corporation_detail_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporationDetailHeadviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup. After a break, the code after the block can therefore
      // name exactly the view that was not found.
      id = R.id.img_ba;
      ImageView imgBa = rootView.findViewById(id);
      if (imgBa == null) {
        break missingId;
      }

      id = R.id.img_color;
      ImageView imgColor = rootView.findViewById(id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      // Resource IDs are snake_case and map to camelCase fields, for example more_people to
      // morePeople and rec_people to recPeople.
      id = R.id.more_people;
      ImageView morePeople = rootView.findViewById(id);
      if (morePeople == null) {
        break missingId;
      }

      id = R.id.rec_people;
      RecyclerView recPeople = rootView.findViewById(id);
      if (recPeople == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_more;
      TextView tvDesMore = rootView.findViewById(id);
      if (tvDesMore == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_num is the last of thirteen checks. The binding below can only be built when all
      // thirteen found a view.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The thirteen children are passed in declaration order. The root cast throws
      // ClassCastException if bind received something other than a LinearLayout.
      return new ActivityCorporationDetailHeadviewBinding((LinearLayout) rootView, imgBa, imgColor,
          imgEmpty, layoutEmpty, layoutUser, morePeople, recPeople, tvDes, tvDesMore, tvEmpty,
          tvJoin, tvName, tvNum);
    }
    // For example, with img_ba present and img_color absent, the break happens at the second step
    // and the message names img_color. Later views are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
