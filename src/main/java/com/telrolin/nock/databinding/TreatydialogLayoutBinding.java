/*
 * Binds the treatydialog_layout layout, a LinearLayout root with four text views. inflate creates
 * the tree and passes it to bind, which finds tvAngree, tvCancle, tvPrivacy and tvUser in that
 * order and returns them with the root. A single absent view stops the binding.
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

public final class TreatydialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAngree;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  private TreatydialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAngree,
      @NonNull TextView tvCancle, @NonNull TextView tvPrivacy, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvAngree = tvAngree;
    this.tvCancle = tvCancle;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatydialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatydialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. It is attached below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.treatydialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatydialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so breaking out leaves the id of the first missing
    // view. For example, if tv_cancle and tv_user were both absent, the message would name
    // tv_cancle, because the search stops there.
    missingId: {
      id = R.id.tv_angree;
      TextView tvAngree = rootView.findViewById(id);
      if (tvAngree == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. A root that is not a LinearLayout throws
      // at this cast.
      return new TreatydialogLayoutBinding((LinearLayout) rootView, tvAngree, tvCancle, tvPrivacy,
          tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
