/*
 * Binds HelpAndFeedbackActivity's img_back and tv_title from a view tree and clears them on
 * unbind. When no root is given, the activity window's decor view is searched.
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

public class HelpAndFeedbackActivity_ViewBinding implements Unbinder {
  private HelpAndFeedbackActivity target;

  @UiThread
  public HelpAndFeedbackActivity_ViewBinding(HelpAndFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndFeedbackActivity_ViewBinding(HelpAndFeedbackActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or belongs to a view of the wrong type, naming the field in
    // the message.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAndFeedbackActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind throw instead of touching the activity again.
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
  }
}
