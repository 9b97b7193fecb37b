/*
 * Binds LoginActivity's ten view fields (back, phone, code, get-code, login, checkbox, agreement
 * links and the two social buttons) to views found by id under a source view, and nulls them all
 * again on unbind. The one-argument constructor searches the activity window's decor view. A
 * missing or wrongly typed view fails the binding at once instead of leaving a null field.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit source view, lookups search the window's decor view, so this runs only
    // after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view is not of
    // the stated class, so layout ids and field types must stay in step.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
    target.tv_treaty = Utils.findRequiredViewAsType(source, R.id.tv_treaty, "field 'tv_treaty'", TextView.class);
    target.tv_policy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tv_policy'", TextView.class);
    target.img_qqlogin = Utils.findRequiredViewAsType(source, R.id.img_qqlogin, "field 'img_qqlogin'", ImageView.class);
    target.img_wxlogin = Utils.findRequiredViewAsType(source, R.id.img_wxlogin, "field 'img_wxlogin'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target before the fields means a second unbind finds it null and throws, rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.edit_phone = null;
    target.tv_getcode = null;
    target.edit_code = null;
    target.tv_login = null;
    target.img_check = null;
    target.tv_treaty = null;
    target.tv_policy = null;
    target.img_qqlogin = null;
    target.img_wxlogin = null;
  }
}
