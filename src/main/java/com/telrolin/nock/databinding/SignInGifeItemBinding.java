/*
 * Gives typed access to the views of the sign_in_gife_item layout, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout and pass its root to bind, which resolves the required
 * children and builds the binding through the private constructor. layoutAll is not looked up by
 * ID like the other fields: it refers to the same object as the root, so getRoot() and layoutAll
 * return one view.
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
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.telrolin.nock.view.ColourfulFontTextview;

public final class SignInGifeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUsericon;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ColourfulFontTextview tvNickname;

  @NonNull
  public final TextView tvPrice;

  private SignInGifeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUsericon,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutPay, @NonNull TextView tvDays,
      @NonNull TextView tvName, @NonNull ColourfulFontTextview tvNickname,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgUsericon = imgUsericon;
    this.layoutAll = layoutAll;
    this.layoutPay = layoutPay;
    this.tvDays = tvDays;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInGifeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInGifeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without adding the view. The
    // explicit addView then attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_in_gife_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInGifeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each findViewById, so when a lookup returns null and breaks out, id
    // holds the ID of the missing view. The first missing view ends the search.
    missingId: {
      id = R.id.img_usericon;
      ImageView imgUsericon = (ImageView) rootView.findViewById(id);
      if (imgUsericon == null) {
        break missingId;
      }

      // layout_all is the root view itself
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.layout_pay;
      LinearLayout layoutPay = (LinearLayout) rootView.findViewById(id);
      if (layoutPay == null) {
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

      id = R.id.tv_nickname;
      ColourfulFontTextview tvNickname = (ColourfulFontTextview) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // This cast and the layoutAll cast above both throw ClassCastException if the root is not a
      // LinearLayout; the layoutAll cast runs first, so it is the one that fails.
      return new SignInGifeItemBinding((LinearLayout) rootView, imgUsericon, layoutAll, layoutPay,
          tvDays, tvName, tvNickname, tvPrice);
    }
    // Reached only by a break from the block above; the numeric ID is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
