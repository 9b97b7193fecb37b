/*
 * Links SignTaskFragment's recycler_view field to the view with id recycler_view in the source
 * view and nulls it again in unbind. A missing or wrongly typed view makes the constructor throw,
 * and calling unbind twice throws IllegalStateException.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrolin.nock.R;
import com.telrolin.nock.view.NestedLogRecyclerView;

public class SignTaskFragment_ViewBinding implements Unbinder {
    private SignTaskFragment target;

    @UiThread
    public SignTaskFragment_ViewBinding(SignTaskFragment target, View source) {
        this.target = target;

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", NestedLogRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignTaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
    }
}
