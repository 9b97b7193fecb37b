/*
 * Holds typed references to the views in the __chat_edit_view layout. The inflate overloads turn
 * the layout into views and pass the root to bind, which finds each required child by id.
 * ChatFragmentSingleChatBinding calls bind directly on its included copy of this layout. bind
 * throws rather than return a partial binding, so every public field is non-null once an instance
 * exists.
 */
package com.ixnovik.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.chat.R;
import com.ixnovik.emoji.EmojiDisplayView;

public final class ChatEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiDisplayView emojiDisplayView;

  @NonNull
  public final ImageView face;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView sender;

  private ChatEditViewBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiDisplayView emojiDisplayView, @NonNull ImageView face, @NonNull EditText input,
      @NonNull ImageView photo, @NonNull TextView sender) {
    this.rootView = rootView;
    this.emojiDisplayView = emojiDisplayView;
    this.face = face;
    this.input = input;
    this.photo = photo;
    this.sender = sender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. The view is
    // added separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.__chat_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEditViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a failed lookup that breaks out of the block
    // leaves id naming that view. For example, if face is absent, id stays R.id.face and the
    // message names it. Views after the failed one are not checked.
    missingId: {
      id = R.id.emojiDisplayView;
      EmojiDisplayView emojiDisplayView = (EmojiDisplayView) rootView.findViewById(id);
      if (emojiDisplayView == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = (ImageView) rootView.findViewById(id);
      if (face == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = (EditText) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = (TextView) rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ChatEditViewBinding((LinearLayout) rootView, emojiDisplayView, face, input, photo,
          sender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
