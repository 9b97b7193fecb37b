/*
 * Fills the five view fields of BindPhone by looking up each id under a root view and casting the
 * view to the field's type, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as that root, so the content view must be set first.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.telrolin.nock.R;

import butterknife.internal.Utils;

public class BindPhone_ViewBinding implements Unbinder {
  private BindPhone target;

  @UiThread
  public BindPhone_ViewBinding(BindPhone target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhone_ViewBinding(BindPhone target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // description string names the field in the error.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhone target = this.target;
    // Because target is nulled below, a second unbind call fails fast instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.edit_phone = null;
    target.tv_getcode = null;
    target.edit_code = null;
    target.tv_login = null;
  }
}
