/*
 * Binds aaaaMainActivity's single img_ba field from the activity's decor view or a given source
 * view, and clears it on unbind; unbinding twice throws IllegalStateException.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrolin.nock.R;

public class aaaaMainActivity_ViewBinding implements Unbinder {
  private aaaaMainActivity target;

  @UiThread
  public aaaaMainActivity_ViewBinding(aaaaMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public aaaaMainActivity_ViewBinding(aaaaMainActivity target, View source) {
    this.target = target;

    // Lookup fails if img_ba is missing from the layout or is not an ImageView.
    target.img_ba = Utils.findRequiredViewAsType(source, R.id.img_ba, "field 'img_ba'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    aaaaMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_ba = null;
  }
}
