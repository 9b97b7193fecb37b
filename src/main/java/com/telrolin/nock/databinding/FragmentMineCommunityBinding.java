/*
 * Binds fragment_mine_community, whose LinearLayout root doubles as the drawerLayout field and
 * contains an included layout with ID myContent. bind finds that included view and wraps it in a
 * nested MineCommunityContentBinding, so callers reach its children through myContent rather than
 * through this class.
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

public final class FragmentMineCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final MineCommunityContentBinding myContent;

  private FragmentMineCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull MineCommunityContentBinding myContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.myContent = myContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // drawerLayout needs no lookup because it is the root itself, so getRoot and drawerLayout
      // return the same object.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.myContent;
      // The included layout is fetched as a plain View and handed to
      // MineCommunityContentBinding.bind, which builds the nested binding from it. A missing
      // myContent breaks out to the error path, which names that ID.
      View myContent = rootView.findViewById(id);
      if (myContent == null) {
        break missingId;
      }
      MineCommunityContentBinding binding_myContent = MineCommunityContentBinding.bind(myContent);

      return new FragmentMineCommunityBinding((LinearLayout) rootView, drawerLayout, binding_myContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
