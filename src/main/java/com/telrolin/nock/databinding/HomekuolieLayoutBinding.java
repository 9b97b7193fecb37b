/*
 * Collects the seventeen child views of homekuolie_layout into a single object, so callers can use
 * them as final fields. The inflate overloads create the tree and defer to bind. bind runs one
 * findViewById per id in declaration order and stops at the first null; the resource name of that
 * id goes into a NullPointerException. When every lookup succeeds, the private constructor stores
 * the views next to the RelativeLayout root that getRoot returns. One missing view makes the whole
 * binding fail, even if the rest are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;

public final class HomekuolieLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBa;

  @NonNull
  public final ImageView imgBa2;

  @NonNull
  public final ImageView imgBa3;

  @NonNull
  public final RoundedImageView imgEmpty;

  @NonNull
  public final RoundedImageView imgRound1;

  @NonNull
  public final RoundedImageView imgRound2;

  @NonNull
  public final LinearLayout liText;

  @NonNull
  public final LottieAnimationView lottieLikeanim;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout relButton;

  @NonNull
  public final RelativeLayout relEmpty;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Takes the views in field order, and several arguments share a type: three ImageView, three
   * RoundedImageView, three RelativeLayout and four TextView. Swapping two of the same type still
   * compiles but binds the wrong view, so keep this list, the assignments and the call in bind in
   * step.
   */
  private HomekuolieLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBa,
      @NonNull ImageView imgBa2, @NonNull ImageView imgBa3, @NonNull RoundedImageView imgEmpty,
      @NonNull RoundedImageView imgRound1, @NonNull RoundedImageView imgRound2,
      @NonNull LinearLayout liText, @NonNull LottieAnimationView lottieLikeanim,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull RelativeLayout relButton, @NonNull RelativeLayout relEmpty,
      @NonNull RelativeLayout relImg, @NonNull TextView tvCancle, @NonNull TextView tvChat,
      @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.imgBa = imgBa;
    this.imgBa2 = imgBa2;
    this.imgBa3 = imgBa3;
    this.imgEmpty = imgEmpty;
    this.imgRound1 = imgRound1;
    this.imgRound2 = imgRound2;
    this.liText = liText;
    this.lottieLikeanim = lottieLikeanim;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.relButton = relButton;
    this.relEmpty = relEmpty;
    this.relImg = relImg;
    this.tvCancle = tvCancle;
    this.tvChat = tvChat;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomekuolieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so root layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomekuolieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, the add follows as a separate
    // step.
    View root = inflater.inflate(R.layout.homekuolie_layout, parent, false);
    if (attachToParent) {
      // NullPointerException here when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomekuolieLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run from top to bottom; the first null decides the reported id, so reordering them
    // changes which id an error names when several are missing.
    missingId: {
      id = R.id.img_ba;
      ImageView imgBa = rootView.findViewById(id);
      if (imgBa == null) {
        break missingId;
      }

      id = R.id.img_ba2;
      ImageView imgBa2 = rootView.findViewById(id);
      if (imgBa2 == null) {
        break missingId;
      }

      id = R.id.img_ba3;
      ImageView imgBa3 = rootView.findViewById(id);
      if (imgBa3 == null) {
        break missingId;
      }

      id = R.id.img_empty;
      // The variable's type drives the implicit cast from findViewById; a plain ImageView under
      // img_empty would throw ClassCastException, not NullPointerException.
      RoundedImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_round1;
      RoundedImageView imgRound1 = rootView.findViewById(id);
      if (imgRound1 == null) {
        break missingId;
      }

      id = R.id.img_round2;
      RoundedImageView imgRound2 = rootView.findViewById(id);
      if (imgRound2 == null) {
        break missingId;
      }

      id = R.id.li_text;
      LinearLayout liText = rootView.findViewById(id);
      if (liText == null) {
        break missingId;
      }

      id = R.id.lottie_likeanim;
      // The third-party view types, like the others, only need to be present under this id and
      // castable to the declared class.
      LottieAnimationView lottieLikeanim = rootView.findViewById(id);
      if (lottieLikeanim == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rel_button;
      RelativeLayout relButton = rootView.findViewById(id);
      if (relButton == null) {
        break missingId;
      }

      id = R.id.rel_empty;
      RelativeLayout relEmpty = rootView.findViewById(id);
      if (relEmpty == null) {
        break missingId;
      }

      id = R.id.rel_img;
      RelativeLayout relImg = rootView.findViewById(id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a RelativeLayout.
      return new HomekuolieLayoutBinding((RelativeLayout) rootView, imgBa, imgBa2, imgBa3, imgEmpty,
          imgRound1, imgRound2, liText, lottieLikeanim, recyclerView, recyclerView2, relButton,
          relEmpty, relImg, tvCancle, tvChat, tvText1, tvText2);
    }
    // If all ids through rel_button resolve but rel_empty does not, id is R.id.rel_empty and the
    // message names it, whatever tv_cancle to tv_text2 would return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
