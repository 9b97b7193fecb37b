/*
 * Gives typed access to the views of the activity_community layout, so callers don't have to look
 * them up again and again. The inflate methods build the view tree and pass its root to bind. A
 * caller can also call bind directly on a tree it already has. bind finds each required child by
 * ID and either returns a binding whose fields never change or throws, naming the first view it
 * could not find.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

public final class ActivityCommunityBinding implements ViewBinding {
  /**
   * The root of the layout, reachable only through getRoot; bind casts whatever view it receives
   * to a FrameLayout, so that view must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bigPostContainer;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final RadiusFrameLayout chatView;

  @NonNull
  public final RadiusFrameLayout followView;

  @NonNull
  public final RadiusTextView tvChat;

  @NonNull
  public final MediumTextView tvFollow;

  private ActivityCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bigPostContainer, @NonNull ConstraintLayout bottomView,
      @NonNull RadiusFrameLayout chatView, @NonNull RadiusFrameLayout followView,
      @NonNull RadiusTextView tvChat, @NonNull MediumTextView tvFollow) {
    this.rootView = rootView;
    this.bigPostContainer = bigPostContainer;
    this.bottomView = bottomView;
    this.chatView = chatView;
    this.followView = followView;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attachment is always false. LayoutInflater then uses parent only to
    // build the root's layout params and returns the layout's own root instead of parent, which is
    // the view bind needs. Attaching happens by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores id before the lookup, so after a break id still holds the ID that was not
      // found. Checks run top to bottom and only the first missing view is reported.
      id = R.id.bigPostContainer;
      FrameLayout bigPostContainer = rootView.findViewById(id);
      if (bigPostContainer == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chatView;
      RadiusFrameLayout chatView = rootView.findViewById(id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.followView;
      RadiusFrameLayout followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.tvChat;
      RadiusTextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      MediumTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      // If the view given to bind is not a FrameLayout, this cast throws ClassCastException.
      return new ActivityCommunityBinding((FrameLayout) rootView, bigPostContainer, bottomView,
          chatView, followView, tvChat, tvFollow);
    }
    // Turns the integer ID into its resource name; for example, if tvChat were absent, the message
    // would end in id/tvChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
