/*
 * Attaches and releases the back image and title text of a SignRuleActivity. The constructors fill
 * both public fields from the layout, and unbind clears them again. Each step is meant to run
 * once, and in that order.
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

public class SignRuleActivity_ViewBinding implements Unbinder {
  private SignRuleActivity target;

  @UiThread
  public SignRuleActivity_ViewBinding(SignRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignRuleActivity_ViewBinding(SignRuleActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    // Throws if tv_title is missing or is not a TextView, just as the line above does for the
    // ImageView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignRuleActivity target = this.target;
    // A null target means unbind already ran, and the throw stops a repeated release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
  }
}
