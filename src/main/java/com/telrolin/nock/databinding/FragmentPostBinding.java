/*
 * Binds fragment_post, whose root view is a RecyclerView. rvPost is that same root object, so no
 * child lookup takes place. The inflate overloads build the tree and pass it straight to bind.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPost;

  private FragmentPostBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvPost) {
    this.rootView = rootView;
    this.rvPost = rvPost;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root layout params suited to
    // parent. addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with the message "rootView". A non-null root that is
    // not a RecyclerView throws ClassCastException at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvPost = (RecyclerView) rootView;

    return new FragmentPostBinding((RecyclerView) rootView, rvPost);
  }
}
