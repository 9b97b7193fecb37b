/*
 * Gives typed access to the children of the __chat_item_self layout under a ConstraintLayout root:
 * a CircleImageView, a RoundedImageView, a TextView and a MessageStatusView. inflate builds the
 * view tree and passes its root to bind. bind finds the four children by id in that order and
 * builds the binding only when all are present. Its fields match ChatItemOtherBinding's plus
 * messageStatusView.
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
import com.ixnovik.chat.widget.MessageStatusView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatItemSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final MessageStatusView messageStatusView;

  private ChatItemSelfBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull RoundedImageView image, @NonNull TextView message,
      @NonNull MessageStatusView messageStatusView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.message = message;
    this.messageStatusView = messageStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the parent only shapes the root's layout parameters. The root
    // is added to the parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.__chat_item_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemSelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first failed lookup, break leaves id holding that view's id. getResourceName then
    // turns it into a full resource name in the package:type/entry form for the exception message.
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

      id = R.id.messageStatusView;
      MessageStatusView messageStatusView = (MessageStatusView) rootView.findViewById(id);
      if (messageStatusView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all four children were found.
      return new ChatItemSelfBinding((ConstraintLayout) rootView, avatar, image, message,
          messageStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
