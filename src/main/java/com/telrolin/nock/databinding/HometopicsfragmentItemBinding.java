/*
 * Gathers the views of hometopicsfragment_item, a RelativeLayout root with three required
 * children, into one object. inflate builds the tree from the layout resource and hands it to
 * bind. bind finds the children in a fixed order and throws a NullPointerException naming the
 * first absent id; otherwise the private constructor stores them for callers to read through final
 * fields.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;

public final class HometopicsfragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so fields are filled only with views bind has already found.
   */
  private HometopicsfragmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgIcon, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HometopicsfragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HometopicsfragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the parent, if any, only shapes layout parameters.
    View root = inflater.inflate(R.layout.hometopicsfragment_item, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HometopicsfragmentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.img_icon;
      // RoundedImageView is a library class; a view under img_icon of another class fails the
      // implicit cast with ClassCastException.
      RoundedImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new HometopicsfragmentItemBinding((RelativeLayout) rootView, imgIcon, tvName, tvTitle);
    }
    // If img_icon resolves but tv_name does not, id is R.id.tv_name and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
