/*
 * Binds the seven SafeActivity views (back arrow, title, the phone, WeChat and QQ rows, logout and
 * the account-cancel row) into its public fields from a source view, then nulls them on unbind.
 * The one-argument constructor searches the activity's decor view. unbind can run once; a second
 * call finds target null and throws.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrolin.nock.R;

public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_bindphone = Utils.findRequiredViewAsType(source, R.id.tv_bindphone, "field 'tv_bindphone'", TextView.class);
    target.tv_bindwx = Utils.findRequiredViewAsType(source, R.id.tv_bindwx, "field 'tv_bindwx'", TextView.class);
    target.tv_bindqq = Utils.findRequiredViewAsType(source, R.id.tv_bindqq, "field 'tv_bindqq'", TextView.class);
    target.tv_loginout = Utils.findRequiredViewAsType(source, R.id.tv_loginout, "field 'tv_loginout'", TextView.class);
    // The account-cancel row is a plain View, so findRequiredView is used without a class check;
    // it still fails when the id is missing.
    target.accountCancel = Utils.findRequiredView(source, R.id.llAccountCancel, "field 'accountCancel'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_bindphone = null;
    target.tv_bindwx = null;
    target.tv_bindqq = null;
    target.tv_loginout = null;
    target.accountCancel = null;
  }
}
