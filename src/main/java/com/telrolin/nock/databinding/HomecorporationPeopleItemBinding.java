/*
 * Binds the homecorporation_people_item layout, a LinearLayout root holding imgIcon, layoutSize,
 * tvBq and tvName. The inflate overloads create the view tree and hand its root to bind. bind
 * resolves the four children in that order and either builds the binding or throws, naming the
 * first id it could not find.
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
import com.telrolin.nock.view.RoundImageView;

public final class HomecorporationPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final LinearLayout layoutSize;

  @NonNull
  public final TextView tvBq;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after confirming that none of the four views is null.
   */
  private HomecorporationPeopleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgIcon, @NonNull LinearLayout layoutSize, @NonNull TextView tvBq,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutSize = layoutSize;
    this.tvBq = tvBq;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomecorporationPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomecorporationPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asked to attach, so the returned view is the item
    // root and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.homecorporation_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomecorporationPeopleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run img_icon, layout_size, tv_bq, tv_name; if both tv_bq and tv_name are missing,
    // only tv_bq is reported because the break happens at the first failure.
    missingId: {
      id = R.id.img_icon;
      RoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_size;
      LinearLayout layoutSize = rootView.findViewById(id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.tv_bq;
      TextView tvBq = rootView.findViewById(id);
      if (tvBq == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
      return new HomecorporationPeopleItemBinding((LinearLayout) rootView, imgIcon, layoutSize,
          tvBq, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
