/*
 * Gives typed access to the activity_guide layout's two required views, an ImageView and a
 * ViewPager, under a RelativeLayout root. Inflating goes through bind, which finds both by id and
 * throws, naming the first missing one, if either is absent.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telrolin.nock.R;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnEnter;

    /**
     * bind only locates the pager and sets no adapter on it, so the caller supplies its pages.
     */
    @NonNull
    public final ViewPager viewpager;

    private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnEnter,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back for bind; attachToParent true then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btn_enter;
            ImageView btnEnter = (ImageView) rootView.findViewById(id);
            if (btnEnter == null) {
                break missingId;
            }

            // Checked second, so this id is reported only when btn_enter was found.
            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ActivityGuideBinding((RelativeLayout) rootView, btnEnter, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
