/*
 * Gives typed access to the activity_search_friend layout: a LinearLayout root, an EditText, a
 * RecyclerView, an inner LinearLayout and a MediumTextView. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds the four children by id and calls the private
 * constructor only when all exist, so each public field is non-null once an instance exists.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

public final class ActivitySearchFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final MediumTextView tvCancel;

  private ActivitySearchFriendBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull RecyclerView rvFriend, @NonNull LinearLayout searchBar,
      @NonNull MediumTextView tvCancel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rvFriend = rvFriend;
    this.searchBar = searchBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is left to the next lines so bind
    // gets the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id on that view; e.g. a missing searchBar gives an error
    // naming searchBar, and tvCancel is not looked up.
    missingId: {
      id = R.id.etInput;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rvFriend;
      RecyclerView rvFriend = (RecyclerView) rootView.findViewById(id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LinearLayout searchBar = (LinearLayout) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextView tvCancel = (MediumTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySearchFriendBinding((LinearLayout) rootView, etInput, rvFriend, searchBar,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
