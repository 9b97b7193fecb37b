/*
 * Gives typed access to the views of the sign_in_gife_item2 layout, whose root is an
 * RCRelativeLayout. Either inflate overload inflates that layout and hands its root to bind. bind
 * finds the eight required child views by ID and passes them, with the root, to the private
 * constructor. All fields are final, so a binding's references are fixed once bind returns;
 * callers read them directly or take the root from getRoot.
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
import com.telrolin.nock.view.ColourfulFontTextview;
import com.gcssloop.widget.RCRelativeLayout;

public final class SignInGifeItem2Binding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView imgUsericon;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final RelativeLayout relBa;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ColourfulFontTextview tvNickname;

  @NonNull
  public final TextView tvPrice;

  private SignInGifeItem2Binding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView imgUsericon, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutPay, @NonNull RelativeLayout relBa, @NonNull TextView tvDays,
      @NonNull TextView tvName, @NonNull ColourfulFontTextview tvNickname,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgUsericon = imgUsericon;
    this.layoutAll = layoutAll;
    this.layoutPay = layoutPay;
    this.relBa = relBa;
    this.tvDays = tvDays;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInGifeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout parameters from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInGifeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root rather than the parent,
    // while the parent still supplies layout parameters for that root. Attaching is done
    // separately below; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sign_in_gife_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInGifeItem2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break out of this labeled block leaves id
    // naming the first view that was not found, and no later lookups run. A view found under the
    // right ID but of another type fails its cast with ClassCastException instead.
    missingId: {
      id = R.id.img_usericon;
      ImageView imgUsericon = (ImageView) rootView.findViewById(id);
      if (imgUsericon == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = (LinearLayout) rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = (LinearLayout) rootView.findViewById(id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.rel_ba;
      RelativeLayout relBa = (RelativeLayout) rootView.findViewById(id);
      if (relBa == null) {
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

      // The root itself must be an RCRelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new SignInGifeItem2Binding((RCRelativeLayout) rootView, imgUsericon, layoutAll,
          layoutPay, relBa, tvDays, tvName, tvNickname, tvPrice);
    }
    // Reached only through a break, this turns the numeric ID into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
