/*
 * Binds AboutNock's back arrow and title to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view. findRequiredViewAsType requires
 * each view to exist with the expected type and puts the quoted field text in its error message.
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

public class AboutNock_ViewBinding implements Unbinder {
    private AboutNock target;

    @UiThread
    public AboutNock_ViewBinding(AboutNock target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutNock_ViewBinding(AboutNock target, View source) {
        this.target = target;

        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutNock target = this.target;
        // A second unbind throws because the first one already nulled target, so the fields are
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back = null;
        target.tv_title = null;
    }
}
