/*
 * Holds the mine_drawer_content tree: a LinearLayout root with four TextViews, tvAbout, tvAccount,
 * tvService and tvSettings. The two inflate methods create the tree, optionally add it to a
 * parent, and pass it on to bind. bind finds the four children in that order and either returns
 * them together or throws at the first one missing, naming its ID.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class MineDrawerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSettings;

  private MineDrawerContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbout,
      @NonNull TextView tvAccount, @NonNull TextView tvService, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvService = tvService;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view; addView below does it instead, so
    // the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDrawerContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so leaving the block early keeps the ID that
    // failed; with tvService missing, tvAbout and tvAccount have already been found, and
    // tvSettings is skipped.
    missingId: {
      id = R.id.tvAbout;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = rootView.findViewById(id);
      if (tvSettings == null) {
        break missingId;
      }

      // The constructor is private, so this is the only way an instance is made, and all four
      // views are non-null once it is reached.
      return new MineDrawerContentBinding((LinearLayout) rootView, tvAbout, tvAccount, tvService,
          tvSettings);
    }
    // The numeric id is turned into its resource name so that the message identifies the missing
    // TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
