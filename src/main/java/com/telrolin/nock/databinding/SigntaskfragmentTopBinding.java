/*
 * Binds the views of R.layout.signtaskfragment_top to typed final fields, so callers reach them
 * without their own lookups. A binding comes either from one of the two inflate overloads, both of
 * which end in bind, or from calling bind directly on a view tree that is already inflated. bind
 * looks up 27 child ids in a fixed order and builds the object only once every one is found;
 * otherwise it throws an exception naming the first id that is absent. The instance holds no other
 * state, and its fields are final, so they never change after construction.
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

import com.telrolin.nock.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still call getRoot and
 * receive the layout's top-level LinearLayout.
 */
public final class SigntaskfragmentTopBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to LinearLayout, so the layout's root
   * element must be a LinearLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgDay1State through imgDay7State form a series of seven image views, each found by its own
   * img_dayN_state id in bind.
   */
  @NonNull
  public final ImageView imgDay1State;

  @NonNull
  public final ImageView imgDay2State;

  @NonNull
  public final ImageView imgDay3State;

  @NonNull
  public final ImageView imgDay4State;

  @NonNull
  public final ImageView imgDay5State;

  @NonNull
  public final ImageView imgDay6State;

  @NonNull
  public final ImageView imgDay7State;

  /**
   * layDay1 through layDay6 are LinearLayouts looked up by their lay_dayN ids.
   */
  @NonNull
  public final LinearLayout layDay1;

  @NonNull
  public final LinearLayout layDay2;

  @NonNull
  public final LinearLayout layDay3;

  @NonNull
  public final LinearLayout layDay4;

  @NonNull
  public final LinearLayout layDay5;

  @NonNull
  public final LinearLayout layDay6;

  /**
   * Unlike the other six day containers, this one is a RelativeLayout. Changing the element type
   * in the layout means changing this field, the constructor parameter and the cast in bind
   * together.
   */
  @NonNull
  public final RelativeLayout layDay7;

  @NonNull
  public final LinearLayout layoutHeadsize;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvContinuityDays;

  /**
   * tvDay1Num through tvDay7Num are seven text views, each bound from its tv_dayN_num id.
   */
  @NonNull
  public final TextView tvDay1Num;

  @NonNull
  public final TextView tvDay2Num;

  @NonNull
  public final TextView tvDay3Num;

  @NonNull
  public final TextView tvDay4Num;

  @NonNull
  public final TextView tvDay5Num;

  @NonNull
  public final TextView tvDay6Num;

  @NonNull
  public final TextView tvDay7Num;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views.
   * It stores the references and performs no lookups of its own.
   */
  private SigntaskfragmentTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDay1State,
      @NonNull ImageView imgDay2State, @NonNull ImageView imgDay3State,
      @NonNull ImageView imgDay4State, @NonNull ImageView imgDay5State,
      @NonNull ImageView imgDay6State, @NonNull ImageView imgDay7State,
      @NonNull LinearLayout layDay1, @NonNull LinearLayout layDay2, @NonNull LinearLayout layDay3,
      @NonNull LinearLayout layDay4, @NonNull LinearLayout layDay5, @NonNull LinearLayout layDay6,
      @NonNull RelativeLayout layDay7, @NonNull LinearLayout layoutHeadsize,
      @NonNull TextView tvAllNum, @NonNull TextView tvContinuityDays, @NonNull TextView tvDay1Num,
      @NonNull TextView tvDay2Num, @NonNull TextView tvDay3Num, @NonNull TextView tvDay4Num,
      @NonNull TextView tvDay5Num, @NonNull TextView tvDay6Num, @NonNull TextView tvDay7Num,
      @NonNull TextView tvDays, @NonNull TextView tvName, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.imgDay1State = imgDay1State;
    this.imgDay2State = imgDay2State;
    this.imgDay3State = imgDay3State;
    this.imgDay4State = imgDay4State;
    this.imgDay5State = imgDay5State;
    this.imgDay6State = imgDay6State;
    this.imgDay7State = imgDay7State;
    this.layDay1 = layDay1;
    this.layDay2 = layDay2;
    this.layDay3 = layDay3;
    this.layDay4 = layDay4;
    this.layDay5 = layDay5;
    this.layDay6 = layDay6;
    this.layDay7 = layDay7;
    this.layoutHeadsize = layoutHeadsize;
    this.tvAllNum = tvAllNum;
    this.tvContinuityDays = tvContinuityDays;
    this.tvDay1Num = tvDay1Num;
    this.tvDay2Num = tvDay2Num;
    this.tvDay3Num = tvDay3Num;
    this.tvDay4Num = tvDay4Num;
    this.tvDay5Num = tvDay5Num;
    this.tvDay6Num = tvDay6Num;
    this.tvDay7Num = tvDay7Num;
    this.tvDays = tvDays;
    this.tvName = tvName;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static SigntaskfragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree whose root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigntaskfragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with false so that the inflater can create layout params for
    // the root from the parent's type, while the attaching is done separately below.
    View root = inflater.inflate(R.layout.signtaskfragment_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds the children inside root whether or not root was attached above.
    return bind(root);
  }

  @NonNull
  public static SigntaskfragmentTopBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the id being looked up when
    // a break leaves the block.
    int id;
    // Each step assigns id before its lookup and breaks on null, so after a break id is the first
    // id that was not found. The lookups run from imgDay1State to tvRule. For example, if every
    // view up to layoutHeadsize is found but tv_all_num is absent, the break leaves id equal to
    // R.id.tv_all_num, and the message names that id.
    missingId: {
      id = R.id.img_day1_state;
      // findViewById searches rootView and its descendants. If a view exists under this id but is
      // of another class, the cast throws ClassCastException before the null check is reached.
      ImageView imgDay1State = (ImageView) rootView.findViewById(id);
      if (imgDay1State == null) {
        break missingId;
      }

      id = R.id.img_day2_state;
      ImageView imgDay2State = (ImageView) rootView.findViewById(id);
      if (imgDay2State == null) {
        break missingId;
      }

      id = R.id.img_day3_state;
      ImageView imgDay3State = (ImageView) rootView.findViewById(id);
      if (imgDay3State == null) {
        break missingId;
      }

      id = R.id.img_day4_state;
      ImageView imgDay4State = (ImageView) rootView.findViewById(id);
      if (imgDay4State == null) {
        break missingId;
      }

      id = R.id.img_day5_state;
      ImageView imgDay5State = (ImageView) rootView.findViewById(id);
      if (imgDay5State == null) {
        break missingId;
      }

      id = R.id.img_day6_state;
      ImageView imgDay6State = (ImageView) rootView.findViewById(id);
      if (imgDay6State == null) {
        break missingId;
      }

      id = R.id.img_day7_state;
      ImageView imgDay7State = (ImageView) rootView.findViewById(id);
      if (imgDay7State == null) {
        break missingId;
      }

      id = R.id.lay_day1;
      LinearLayout layDay1 = (LinearLayout) rootView.findViewById(id);
      if (layDay1 == null) {
        break missingId;
      }

      id = R.id.lay_day2;
      LinearLayout layDay2 = (LinearLayout) rootView.findViewById(id);
      if (layDay2 == null) {
        break missingId;
      }

      id = R.id.lay_day3;
      LinearLayout layDay3 = (LinearLayout) rootView.findViewById(id);
      if (layDay3 == null) {
        break missingId;
      }

      id = R.id.lay_day4;
      LinearLayout layDay4 = (LinearLayout) rootView.findViewById(id);
      if (layDay4 == null) {
        break missingId;
      }

      id = R.id.lay_day5;
      LinearLayout layDay5 = (LinearLayout) rootView.findViewById(id);
      if (layDay5 == null) {
        break missingId;
      }

      id = R.id.lay_day6;
      LinearLayout layDay6 = (LinearLayout) rootView.findViewById(id);
      if (layDay6 == null) {
        break missingId;
      }

      id = R.id.lay_day7;
      RelativeLayout layDay7 = (RelativeLayout) rootView.findViewById(id);
      if (layDay7 == null) {
        break missingId;
      }

      id = R.id.layout_headsize;
      LinearLayout layoutHeadsize = (LinearLayout) rootView.findViewById(id);
      if (layoutHeadsize == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = (TextView) rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_continuity_days;
      TextView tvContinuityDays = (TextView) rootView.findViewById(id);
      if (tvContinuityDays == null) {
        break missingId;
      }

      id = R.id.tv_day1_num;
      TextView tvDay1Num = (TextView) rootView.findViewById(id);
      if (tvDay1Num == null) {
        break missingId;
      }

      id = R.id.tv_day2_num;
      TextView tvDay2Num = (TextView) rootView.findViewById(id);
      if (tvDay2Num == null) {
        break missingId;
      }

      id = R.id.tv_day3_num;
      TextView tvDay3Num = (TextView) rootView.findViewById(id);
      if (tvDay3Num == null) {
        break missingId;
      }

      id = R.id.tv_day4_num;
      TextView tvDay4Num = (TextView) rootView.findViewById(id);
      if (tvDay4Num == null) {
        break missingId;
      }

      id = R.id.tv_day5_num;
      TextView tvDay5Num = (TextView) rootView.findViewById(id);
      if (tvDay5Num == null) {
        break missingId;
      }

      id = R.id.tv_day6_num;
      TextView tvDay6Num = (TextView) rootView.findViewById(id);
      if (tvDay6Num == null) {
        break missingId;
      }

      id = R.id.tv_day7_num;
      TextView tvDay7Num = (TextView) rootView.findViewById(id);
      if (tvDay7Num == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view.
      return new SigntaskfragmentTopBinding((LinearLayout) rootView, imgDay1State, imgDay2State,
          imgDay3State, imgDay4State, imgDay5State, imgDay6State, imgDay7State, layDay1, layDay2,
          layDay3, layDay4, layDay5, layDay6, layDay7, layoutHeadsize, tvAllNum, tvContinuityDays,
          tvDay1Num, tvDay2Num, tvDay3Num, tvDay4Num, tvDay5Num, tvDay6Num, tvDay7Num, tvDays,
          tvName, tvRule);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time instead of leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
