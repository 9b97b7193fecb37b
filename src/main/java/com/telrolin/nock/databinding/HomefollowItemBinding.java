/*
 * Looks up a fixed set of child views in a homefollow_item layout and holds them as final fields,
 * so callers reach each one without searching the tree again. Control enters through either
 * inflate overload, which builds the view tree and hands its root to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind checks every required view in a fixed order and
 * either returns a fully populated instance through the private constructor or throws, so an
 * instance never has a null field. The root must be a LinearLayout, because bind casts it to that
 * type.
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

import com.telrolin.nock.R;
import com.telrolin.nock.view.ColourfulFontTextview;
import com.telrolin.nock.view.RoundImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HomefollowItemBinding implements ViewBinding {
  /**
   * Same object as layoutAll; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgBq;

  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final ImageView imgKuang;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVideoIcon;

  @NonNull
  public final ImageView imgZan;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBq;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RelativeLayout relAdd;

  @NonNull
  public final LinearLayout relPic;

  @NonNull
  public final TextView tvAuthenticationTag;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ColourfulFontTextview tvNickname;

  @NonNull
  public final TextView tvQuanzi;

  @NonNull
  public final TextView tvSharenum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference without checks
   * because bind has already rejected every null lookup.
   */
  private HomefollowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout idFlowlayout, @NonNull ImageView imgBottom,
      @NonNull ImageView imgBq, @NonNull RoundImageView imgIcon, @NonNull ImageView imgKuang,
      @NonNull ImageView imgShare, @NonNull ImageView imgVideoIcon, @NonNull ImageView imgZan,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBq,
      @NonNull LinearLayout layoutComment, @NonNull RecyclerView recyclerViewPic,
      @NonNull RelativeLayout relAdd, @NonNull LinearLayout relPic,
      @NonNull TextView tvAuthenticationTag, @NonNull TextView tvCamera,
      @NonNull TextView tvComment1, @NonNull TextView tvComment2, @NonNull TextView tvCommentNum,
      @NonNull ColourfulFontTextview tvNickname, @NonNull TextView tvQuanzi,
      @NonNull TextView tvSharenum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.idFlowlayout = idFlowlayout;
    this.imgBottom = imgBottom;
    this.imgBq = imgBq;
    this.imgIcon = imgIcon;
    this.imgKuang = imgKuang;
    this.imgShare = imgShare;
    this.imgVideoIcon = imgVideoIcon;
    this.imgZan = imgZan;
    this.layoutAll = layoutAll;
    this.layoutBq = layoutBq;
    this.layoutComment = layoutComment;
    this.recyclerViewPic = recyclerViewPic;
    this.relAdd = relAdd;
    this.relPic = relPic;
    this.tvAuthenticationTag = tvAuthenticationTag;
    this.tvCamera = tvCamera;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvCommentNum = tvCommentNum;
    this.tvNickname = tvNickname;
    this.tvQuanzi = tvQuanzi;
    this.tvSharenum = tvSharenum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent is available to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new item root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done separately
    // below so bind receives the item's own root.
    View root = inflater.inflate(R.layout.homefollow_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefollowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still holding that
    // view's id, and reaching the return means all 24 lookups succeeded.
    missingId: {
      // Views are checked in this order and the first missing one ends the search, so later
      // missing views go unreported; for example, if img_bq is absent, the first two lookups pass
      // and the error names img_bq.
      id = R.id.id_flowlayout;
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type, so a view with this id but a different class throws ClassCastException instead of
      // being reported as missing.
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_bq;
      ImageView imgBq = rootView.findViewById(id);
      if (imgBq == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_kuang;
      ImageView imgKuang = rootView.findViewById(id);
      if (imgKuang == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_video_icon;
      ImageView imgVideoIcon = rootView.findViewById(id);
      if (imgVideoIcon == null) {
        break missingId;
      }

      id = R.id.img_zan;
      ImageView imgZan = rootView.findViewById(id);
      if (imgZan == null) {
        break missingId;
      }

      // The root itself serves as layoutAll, so no lookup or null check is made; a root that is
      // not a LinearLayout fails here with ClassCastException rather than the missing-view error.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.layout_bq;
      LinearLayout layoutBq = rootView.findViewById(id);
      if (layoutBq == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.recyclerView_pic;
      RecyclerView recyclerViewPic = rootView.findViewById(id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.rel_add;
      RelativeLayout relAdd = rootView.findViewById(id);
      if (relAdd == null) {
        break missingId;
      }

      id = R.id.rel_pic;
      LinearLayout relPic = rootView.findViewById(id);
      if (relPic == null) {
        break missingId;
      }

      id = R.id.tv_authentication_tag;
      TextView tvAuthenticationTag = rootView.findViewById(id);
      if (tvAuthenticationTag == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_comment1;
      TextView tvComment1 = rootView.findViewById(id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tv_comment2;
      TextView tvComment2 = rootView.findViewById(id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      ColourfulFontTextview tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_quanzi;
      TextView tvQuanzi = rootView.findViewById(id);
      if (tvQuanzi == null) {
        break missingId;
      }

      id = R.id.tv_sharenum;
      TextView tvSharenum = rootView.findViewById(id);
      if (tvSharenum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zanNum;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, and by this point each of the 25
      // public fields has a non-null value.
      return new HomefollowItemBinding((LinearLayout) rootView, idFlowlayout, imgBottom, imgBq,
          imgIcon, imgKuang, imgShare, imgVideoIcon, imgZan, layoutAll, layoutBq, layoutComment,
          recyclerViewPic, relAdd, relPic, tvAuthenticationTag, tvCamera, tvComment1, tvComment2,
          tvCommentNum, tvNickname, tvQuanzi, tvSharenum, tvTime, tvTitle, tvZanNum);
    }
    // getResourceName turns the numeric id into its full resource name (package:id/entry form) for
    // the message; this line is reached only through a break, so id always holds the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
