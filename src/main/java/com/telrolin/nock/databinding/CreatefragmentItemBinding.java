/*
 * Binds createfragment_item, a LinearLayout root holding a RelativeLayout rel_pic and a TextView
 * tv_nickname. inflate builds the tree and attaches it to parent only on request. bind looks up
 * both views in order and returns a binding, or throws a NullPointerException naming the first
 * missing id.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class CreatefragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relPic;

  @NonNull
  public final TextView tvNickname;

  private CreatefragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relPic, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.relPic = relPic;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatefragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the root's XML layout params are not applied until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatefragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.createfragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatefragmentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // findViewById searches rootView and its descendants, so these ids must be inside this tree; a
    // view with the same id elsewhere in the window does not count.
    missingId: {
      id = R.id.rel_pic;
      RelativeLayout relPic = rootView.findViewById(id);
      if (relPic == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new CreatefragmentItemBinding((LinearLayout) rootView, relPic, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
