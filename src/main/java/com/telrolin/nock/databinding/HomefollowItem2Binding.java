/*
 * Binds the homefollow_item2 layout, whose root is a RelativeLayout rather than a LinearLayout, to
 * its imgAdd, recPic, tvName and tvNum views. Both inflate overloads defer to bind. bind resolves
 * the four ids in order and either returns a filled binding or throws on the first one missing.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class HomefollowItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private HomefollowItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull RecyclerView recPic, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.recPic = recPic;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Returns the RelativeLayout root, so callers get that type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefollowItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefollowItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout root, not the parent, comes back; the parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.homefollow_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefollowItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if img_add is found but rec_pic is not, id still holds R.id.rec_pic at the
    // break, and tv_name and tv_num are never looked up.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.rec_pic;
      RecyclerView recPic = rootView.findViewById(id);
      if (recPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of any other type throws ClassCastException.
      return new HomefollowItem2Binding((RelativeLayout) rootView, imgAdd, recPic, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
