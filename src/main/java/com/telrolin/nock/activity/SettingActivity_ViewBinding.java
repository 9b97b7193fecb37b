/*
 * Binds the ten views of SettingActivity (back icon, title and eight text rows) by resource id,
 * and clears them on unbind. findRequiredViewAsType throws when an id is missing from the window
 * or the view is of the wrong class, so each of these ids must exist on the screen with the
 * declared type.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind detects a second call by finding it null.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view of the activity's window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // The binding order here differs from the field order in SettingActivity; this has no effect,
    // because each lookup is independent.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_safe = Utils.findRequiredViewAsType(source, R.id.tv_safe, "field 'tv_safe'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_secret = Utils.findRequiredViewAsType(source, R.id.tv_secret, "field 'tv_secret'", TextView.class);
    target.tv_aboutmxq = Utils.findRequiredViewAsType(source, R.id.tv_aboutmxq, "field 'tv_aboutmxq'", TextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.tv_loginout = Utils.findRequiredViewAsType(source, R.id.tv_loginout, "field 'tv_loginout'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Throws on a repeated unbind; the target is cleared first and then each of the ten fields, so
    // the activity holds no reference to these views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_safe = null;
    target.tv_message = null;
    target.tv_secret = null;
    target.tv_aboutmxq = null;
    target.tv_help = null;
    target.tv_loginout = null;
    target.tv_user = null;
    target.tv_privacy = null;
  }
}
