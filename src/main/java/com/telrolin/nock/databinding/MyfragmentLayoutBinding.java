/*
 * Binds the myfragment_layout layout, a LinearLayout root with three required TextViews, into a
 * typed object. inflate creates the root, optionally attaches it, and then hands it to bind. bind
 * looks up the three TextViews in turn and constructs the binding only if all of them exist.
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

public final class MyfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUpload;

  private MyfragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLogin,
      @NonNull TextView tvSetting, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
    this.tvSetting = tvSetting;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the root is added exactly once, by
    // the addView call below. That call needs parent to be non-null.
    View root = inflater.inflate(R.layout.myfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyfragmentLayoutBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out of this block, skipping the remaining lookups and the
    // constructor. For example, if tv_setting is absent, tv_upload is never searched for and id
    // still holds tv_setting's value.
    missingId: {
      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new MyfragmentLayoutBinding((LinearLayout) rootView, tvLogin, tvSetting, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
