/*
 * Fills InvitationActivity's seven view fields, including the four EditText boxes and the
 * CodeInputView, from a view tree, and nulls them on unbind. When only the activity is given, the
 * search root is its window's decor view.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galenleo.widgets.CodeInputView;
import com.telrolin.nock.R;

import butterknife.internal.Utils;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    // Kept so that unbind can reach the fields; it is null after unbind.
    this.target = target;

    // Every lookup is required: a missing id or a view of a different class throws, and the quoted
    // field name identifies the culprit in the error.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.edit_code1 = Utils.findRequiredViewAsType(source, R.id.edit_code1, "field 'edit_code1'", EditText.class);
    target.edit_code2 = Utils.findRequiredViewAsType(source, R.id.edit_code2, "field 'edit_code2'", EditText.class);
    target.edit_code3 = Utils.findRequiredViewAsType(source, R.id.edit_code3, "field 'edit_code3'", EditText.class);
    target.edit_code4 = Utils.findRequiredViewAsType(source, R.id.edit_code4, "field 'edit_code4'", EditText.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    // The layout's codeinputView element must be a CodeInputView for this cast to succeed.
    target.codeinputView = Utils.findRequiredViewAsType(source, R.id.codeinputView, "field 'codeinputView'", CodeInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException.
    InvitationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.img_back = null;
    target.edit_code1 = null;
    target.edit_code2 = null;
    target.edit_code3 = null;
    target.edit_code4 = null;
    target.tv_upload = null;
    target.codeinputView = null;
  }
}
