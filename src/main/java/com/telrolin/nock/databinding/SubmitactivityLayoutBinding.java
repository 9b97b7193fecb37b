/*
 * Binds the 24 child views of R.layout.submitactivity_layout to typed final fields under a
 * LinearLayout root. Callers get an instance either by inflating through an inflate overload,
 * which always ends in bind, or by passing an existing tree to bind. bind looks up each id in turn
 * and constructs the binding only when all of them are present; the first absent id ends the
 * search and is reported by name in a NullPointerException. Some fields use app or library view
 * classes (RoundImageView, TagFlowLayout), so the matching layout elements must be of those
 * classes for bind's casts to work.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implementing ViewBinding lets getRoot be called through the interface, here returning the
 * LinearLayout root.
 */
public final class SubmitactivityLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; any other root type makes that cast
   * throw.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ediComment;

  /**
   * Typed as TagFlowLayout from the com.zhy flowlayout library, so the element with id flowlayout
   * must be that class or a subclass.
   */
  @NonNull
  public final TagFlowLayout flowlayout;

  /**
   * imgBaCosplay, imgBaHanfu, imgBaJk and imgBaLuolita are four RoundImageView fields sharing the
   * suffixes of imgCosplay, imgHanfu, imgJk and imgLuolita below; each is bound from its own
   * img_ba_ id.
   */
  @NonNull
  public final RoundImageView imgBaCosplay;

  @NonNull
  public final RoundImageView imgBaHanfu;

  @NonNull
  public final RoundImageView imgBaJk;

  @NonNull
  public final RoundImageView imgBaLuolita;

  @NonNull
  public final ImageView imgCancle;

  /**
   * The field keeps the spelling of its id, img_chech_luolita. Renaming the id in the layout also
   * requires changing the R.id reference in bind and this field name.
   */
  @NonNull
  public final ImageView imgChechLuolita;

  @NonNull
  public final ImageView imgCheckCosplay;

  @NonNull
  public final ImageView imgCheckHanfu;

  @NonNull
  public final ImageView imgCheckJk;

  /**
   * Of imgCosplay, imgHanfu, imgJk and imgLuolita, all four are cast to RoundImageView in bind,
   * while imgHt and imgRight between them are plain ImageView.
   */
  @NonNull
  public final RoundImageView imgCosplay;

  @NonNull
  public final RoundImageView imgHanfu;

  @NonNull
  public final ImageView imgHt;

  @NonNull
  public final RoundImageView imgJk;

  @NonNull
  public final RoundImageView imgLuolita;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout layoutHanfu;

  @NonNull
  public final LinearLayout layoutJk;

  @NonNull
  public final LinearLayout layoutLolita;

  /**
   * Bound from R.id.recyclerView, the one camel-case id besides tv_Num; the field has the same
   * name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by R.id.tv_Num, with a capital N; the field name is the same as it would be for a
   * lower-case id.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * The constructor is private, so every instance passes through bind's checks. It only copies the
   * 25 references, the root included.
   */
  private SubmitactivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText ediComment,
      @NonNull TagFlowLayout flowlayout, @NonNull RoundImageView imgBaCosplay,
      @NonNull RoundImageView imgBaHanfu, @NonNull RoundImageView imgBaJk,
      @NonNull RoundImageView imgBaLuolita, @NonNull ImageView imgCancle,
      @NonNull ImageView imgChechLuolita, @NonNull ImageView imgCheckCosplay,
      @NonNull ImageView imgCheckHanfu, @NonNull ImageView imgCheckJk,
      @NonNull RoundImageView imgCosplay, @NonNull RoundImageView imgHanfu,
      @NonNull ImageView imgHt, @NonNull RoundImageView imgJk, @NonNull RoundImageView imgLuolita,
      @NonNull ImageView imgRight, @NonNull LinearLayout layoutHanfu,
      @NonNull LinearLayout layoutJk, @NonNull LinearLayout layoutLolita,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ediComment = ediComment;
    this.flowlayout = flowlayout;
    this.imgBaCosplay = imgBaCosplay;
    this.imgBaHanfu = imgBaHanfu;
    this.imgBaJk = imgBaJk;
    this.imgBaLuolita = imgBaLuolita;
    this.imgCancle = imgCancle;
    this.imgChechLuolita = imgChechLuolita;
    this.imgCheckCosplay = imgCheckCosplay;
    this.imgCheckHanfu = imgCheckHanfu;
    this.imgCheckJk = imgCheckJk;
    this.imgCosplay = imgCosplay;
    this.imgHanfu = imgHanfu;
    this.imgHt = imgHt;
    this.imgJk = imgJk;
    this.imgLuolita = imgLuolita;
    this.imgRight = imgRight;
    this.layoutHanfu = layoutHanfu;
    this.layoutJk = layoutJk;
    this.layoutLolita = layoutLolita;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that it can produce layout params for the root;
    // attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.submitactivity_layout, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitactivityLayoutBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so that the code after it can name whichever lookup failed.
    int id;
    // The lookups run in field order, ediComment first and tvUpload last, and each breaks on null.
    // For example, if layout_jk is absent, id holds R.id.layout_jk at the break, and the later
    // lookups such as layout_lolita are never attempted.
    missingId: {
      id = R.id.edi_comment;
      EditText ediComment = (EditText) rootView.findViewById(id);
      if (ediComment == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // A view under this id that is not a TagFlowLayout fails the cast with ClassCastException
      // rather than being reported as missing.
      TagFlowLayout flowlayout = (TagFlowLayout) rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.img_ba_cosplay;
      RoundImageView imgBaCosplay = (RoundImageView) rootView.findViewById(id);
      if (imgBaCosplay == null) {
        break missingId;
      }

      id = R.id.img_ba_hanfu;
      RoundImageView imgBaHanfu = (RoundImageView) rootView.findViewById(id);
      if (imgBaHanfu == null) {
        break missingId;
      }

      id = R.id.img_ba_jk;
      RoundImageView imgBaJk = (RoundImageView) rootView.findViewById(id);
      if (imgBaJk == null) {
        break missingId;
      }

      id = R.id.img_ba_luolita;
      RoundImageView imgBaLuolita = (RoundImageView) rootView.findViewById(id);
      if (imgBaLuolita == null) {
        break missingId;
      }

      id = R.id.img_cancle;
      ImageView imgCancle = (ImageView) rootView.findViewById(id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.img_chech_luolita;
      ImageView imgChechLuolita = (ImageView) rootView.findViewById(id);
      if (imgChechLuolita == null) {
        break missingId;
      }

      id = R.id.img_check_cosplay;
      ImageView imgCheckCosplay = (ImageView) rootView.findViewById(id);
      if (imgCheckCosplay == null) {
        break missingId;
      }

      id = R.id.img_check_hanfu;
      ImageView imgCheckHanfu = (ImageView) rootView.findViewById(id);
      if (imgCheckHanfu == null) {
        break missingId;
      }

      id = R.id.img_check_jk;
      ImageView imgCheckJk = (ImageView) rootView.findViewById(id);
      if (imgCheckJk == null) {
        break missingId;
      }

      id = R.id.img_cosplay;
      RoundImageView imgCosplay = (RoundImageView) rootView.findViewById(id);
      if (imgCosplay == null) {
        break missingId;
      }

      id = R.id.img_hanfu;
      RoundImageView imgHanfu = (RoundImageView) rootView.findViewById(id);
      if (imgHanfu == null) {
        break missingId;
      }

      id = R.id.img_ht;
      ImageView imgHt = (ImageView) rootView.findViewById(id);
      if (imgHt == null) {
        break missingId;
      }

      id = R.id.img_jk;
      RoundImageView imgJk = (RoundImageView) rootView.findViewById(id);
      if (imgJk == null) {
        break missingId;
      }

      id = R.id.img_luolita;
      RoundImageView imgLuolita = (RoundImageView) rootView.findViewById(id);
      if (imgLuolita == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = (ImageView) rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layout_hanfu;
      LinearLayout layoutHanfu = (LinearLayout) rootView.findViewById(id);
      if (layoutHanfu == null) {
        break missingId;
      }

      id = R.id.layout_jk;
      LinearLayout layoutJk = (LinearLayout) rootView.findViewById(id);
      if (layoutJk == null) {
        break missingId;
      }

      id = R.id.layout_lolita;
      LinearLayout layoutLolita = (LinearLayout) rootView.findViewById(id);
      if (layoutLolita == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_Num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = (TextView) rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view.
      return new SubmitactivityLayoutBinding((LinearLayout) rootView, ediComment, flowlayout,
          imgBaCosplay, imgBaHanfu, imgBaJk, imgBaLuolita, imgCancle, imgChechLuolita,
          imgCheckCosplay, imgCheckHanfu, imgCheckJk, imgCosplay, imgHanfu, imgHt, imgJk, imgLuolita,
          imgRight, layoutHanfu, layoutJk, layoutLolita, recyclerView, tvNum, tvTitle, tvUpload);
    }
    // Runs only after a break. getResourceName converts the int id into its package:type/entry
    // name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
