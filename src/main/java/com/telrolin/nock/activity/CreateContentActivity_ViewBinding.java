/*
 * Fills the four view fields of a CreateContentActivity from its layout by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, and each lookup throws if
 * the id is missing or has the wrong view class.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;

import butterknife.internal.Utils;

public class CreateContentActivity_ViewBinding implements Unbinder {
    private CreateContentActivity target;

    @UiThread
    public CreateContentActivity_ViewBinding(CreateContentActivity target) {
        // The content view must already be set, because the lookups start from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateContentActivity_ViewBinding(CreateContentActivity target, View source) {
        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        // The field is named home_viewpager, but the view it receives has the id R.id.viewpager.
        target.home_viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'home_viewpager'", ViewPager.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateContentActivity target = this.target;
        // Throws on a second unbind, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.home_viewpager = null;
        target.img_back = null;
        target.tv_title = null;
    }
}
