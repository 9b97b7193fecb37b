/*
 * Assigns ApplyJoinClub's four view fields by id, searching the decor view when only the activity
 * is given, and clears them on unbind. Each lookup fails, naming the field in the message, if the
 * id is absent or the view has another type.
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

public class ApplyJoinClub_ViewBinding implements Unbinder {
    private ApplyJoinClub target;

    @UiThread
    public ApplyJoinClub_ViewBinding(ApplyJoinClub target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyJoinClub_ViewBinding(ApplyJoinClub target, View source) {
        this.target = target;

        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
        target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyJoinClub target = this.target;
        // A repeated unbind throws instead of clearing the fields twice, since target is set to
        // null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back = null;
        target.tv_upload = null;
        target.edit_text = null;
        target.tv_num = null;
    }
}
