/*
 * Fills SecretActivity's six view fields from its window by resource id and clears them again on
 * unbind. Utils.findRequiredViewAsType throws, naming the field, when an id is missing or the view
 * is of another class, so all six must be present with the declared types.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.telrolin.nock.R;

import butterknife.internal.Utils;

public class SecretActivity_ViewBinding implements Unbinder {
  private SecretActivity target;

  /**
   * Searches the activity's whole window, through its decor view, for the views.
   */
  @UiThread
  public SecretActivity_ViewBinding(SecretActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretActivity_ViewBinding(SecretActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_camera = Utils.findRequiredViewAsType(source, R.id.img_camera, "field 'img_camera'", ImageView.class);
    target.img_phonenum = Utils.findRequiredViewAsType(source, R.id.img_phonenum, "field 'img_phonenum'", ImageView.class);
    target.img_location = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'img_location'", ImageView.class);
    target.img_tag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'img_tag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretActivity target = this.target;
    // A second unbind throws instead of silently doing nothing; target is cleared before the
    // fields, so this binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.img_camera = null;
    target.img_phonenum = null;
    target.img_location = null;
    target.img_tag = null;
  }
}
