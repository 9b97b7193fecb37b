/*
 * Binds fragment_message_list: a LinearLayout root containing a top LinearLayout, two
 * RecyclerViews and a count TextView, each located by ID. inflate creates the views and calls
 * bind. bind checks the four children in declaration order and returns a binding only if every one
 * is present; otherwise it throws, naming the first absent ID.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recLike;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNum;

  private FragmentMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTop, @NonNull RecyclerView recLike, @NonNull RecyclerView rv,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.recLike = recLike;
    this.rv = rv;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root gets layout params derived from
    // parent here, and addView below adds it only when the flag is true.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed. The code after the block turns that ID into a resource name for the exception
    // message.
    missingId: {
      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rec_like;
      RecyclerView recLike = rootView.findViewById(id);
      if (recLike == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // All four lookups succeeded here; the root must be a LinearLayout or the cast throws.
      return new FragmentMessageListBinding((LinearLayout) rootView, layoutTop, recLike, rv, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
