/*
 * Gives typed access to the three children of the __chat_item_other layout: a CircleImageView, a
 * RoundedImageView and a TextView under a ConstraintLayout root. inflate turns the layout into
 * views and calls bind, which finds each child by id. bind fails with a NullPointerException
 * naming the first child not found. Unlike ChatItemSelfBinding, it has no MessageStatusView field.
 */
package com.ixnovik.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixnovik.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatItemOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView message;

  private ChatItemOtherBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull RoundedImageView image, @NonNull TextView message) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the parent only supplies layout parameters. The root is added
    // to the parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.__chat_item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order avatar, image, message, and id keeps the last one tried. A
    // layout lacking both image and message therefore reports only image.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new ChatItemOtherBinding((ConstraintLayout) rootView, avatar, image, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
