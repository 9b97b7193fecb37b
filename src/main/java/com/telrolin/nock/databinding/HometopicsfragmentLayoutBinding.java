/*
 * Binds the hometopicsfragment_layout resource to typed view references. Either inflate builds the
 * view tree and passes it to bind, or a caller hands bind an existing tree. bind looks up the
 * single required MyRecycleView and wraps it, with the root, in an immutable holder.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.telrolin.nock.view.MyRecycleView;

public final class HometopicsfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecycleView recTopicMember;

  private HometopicsfragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecycleView recTopicMember) {
    this.rootView = rootView;
    this.recTopicMember = recTopicMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HometopicsfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HometopicsfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always declined here and done by the explicit addView below when the caller asks for it.
    View root = inflater.inflate(R.layout.hometopicsfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HometopicsfragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. At that point id
    // still holds the id that was not found, which the exception below turns into its resource
    // name.
    missingId: {
      id = R.id.rec_topic_member;
      MyRecycleView recTopicMember = rootView.findViewById(id);
      if (recTopicMember == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HometopicsfragmentLayoutBinding((LinearLayout) rootView, recTopicMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
