/*
 * Fills the five view fields of an EditUserDes activity from its layout by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, and each lookup throws if
 * an id is absent or the view has another class.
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

public class EditUserDes_ViewBinding implements Unbinder {
  private EditUserDes target;

  @UiThread
  public EditUserDes_ViewBinding(EditUserDes target) {
    // The activity's content must be set before this binding is created, because the decor view is
    // the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserDes_ViewBinding(EditUserDes target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edit_des = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'edit_des'", EditText.class);
    target.tv_Num = Utils.findRequiredViewAsType(source, R.id.tv_Num, "field 'tv_Num'", TextView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserDes target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null.
    target.img_back = null;
    target.tv_title = null;
    target.edit_des = null;
    target.tv_Num = null;
    target.tv_upload = null;
  }
}
