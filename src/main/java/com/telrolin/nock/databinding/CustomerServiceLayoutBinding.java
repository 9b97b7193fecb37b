/*
 * Wraps the customer_service_layout view tree. inflate builds it from the layout resource, may
 * append it to a parent, and passes it to bind. bind looks up two ImageViews, a RelativeLayout and
 * two TextViews in order under the LinearLayout root and stores them in final public fields. If
 * any one is absent, it throws instead of returning a partly filled binding.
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

public final class CustomerServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final RelativeLayout relCopy;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvQqnum;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * therefore non-null once it exists.
   */
  private CustomerServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgPic, @NonNull RelativeLayout relCopy,
      @NonNull TextView tvDes, @NonNull TextView tvQqnum) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPic = imgPic;
    this.relCopy = relCopy;
    this.tvDes = tvDes;
    this.tvQqnum = tvQqnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView, not the inflater, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.customer_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // For example, if img_close and img_pic are found but rel_copy is not, id holds R.id.rel_copy
    // at the break, and tv_des and tv_qqnum are never searched for.
    missingId: {
      // R.id.img_close is also looked up in DetailsvideoplayerBinding. findViewById searches only
      // this root and its descendants, so the two layouts do not clash.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = (ImageView) rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.rel_copy;
      RelativeLayout relCopy = (RelativeLayout) rootView.findViewById(id);
      if (relCopy == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_qqnum;
      TextView tvQqnum = (TextView) rootView.findViewById(id);
      if (tvQqnum == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and a different root type throws ClassCastException.
      return new CustomerServiceLayoutBinding((LinearLayout) rootView, imgClose, imgPic, relCopy,
          tvDes, tvQqnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
