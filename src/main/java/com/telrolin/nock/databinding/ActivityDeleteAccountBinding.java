/*
 * Gives typed access to the views of the activity_delete_account layout so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind,
 * which finds each required child by id in a fixed order and constructs the binding only once all
 * six are present. Four children are included sub-layouts, each passed to its own binding class's
 * bind, while the two TextViews are stored as found.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

/**
 * 注销账号
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding for the sub-layout found under R.id.groupFailed rather than the raw view;
     * groupStep1, groupStep2 and groupSuccess follow the same pattern.
     */
    @NonNull
    public final LayoutDeleteAccountFailedBinding groupFailed;

    @NonNull
    public final LayoutDeleteStep1Binding groupStep1;

    @NonNull
    public final LayoutDeleteStep2Binding groupStep2;

    @NonNull
    public final LayoutDeleteAccountSuccessBinding groupSuccess;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutDeleteAccountFailedBinding groupFailed,
            @NonNull LayoutDeleteStep1Binding groupStep1,
            @NonNull LayoutDeleteStep2Binding groupStep2,
            @NonNull LayoutDeleteAccountSuccessBinding groupSuccess, @NonNull TextView tvDesc,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.groupFailed = groupFailed;
        this.groupStep1 = groupStep1;
        this.groupStep2 = groupStep2;
        this.groupSuccess = groupSuccess;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root's layout attributes resolve against it.
        // attachToRoot stays false so inflate returns the layout root, not the parent. Attaching
        // happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in field order: if groupStep2 and tvDesc are both absent, id still holds
        // R.id.groupStep2 at the break, so only the first gap is reported.
        missingId: {
            id = R.id.groupFailed;
            View groupFailed = rootView.findViewById(id);
            if (groupFailed == null) {
                break missingId;
            }
            LayoutDeleteAccountFailedBinding binding_groupFailed = LayoutDeleteAccountFailedBinding.bind(groupFailed);

            id = R.id.groupStep1;
            View groupStep1 = rootView.findViewById(id);
            if (groupStep1 == null) {
                break missingId;
            }
            LayoutDeleteStep1Binding binding_groupStep1 = LayoutDeleteStep1Binding.bind(groupStep1);

            id = R.id.groupStep2;
            View groupStep2 = rootView.findViewById(id);
            if (groupStep2 == null) {
                break missingId;
            }
            LayoutDeleteStep2Binding binding_groupStep2 = LayoutDeleteStep2Binding.bind(groupStep2);

            id = R.id.groupSuccess;
            View groupSuccess = rootView.findViewById(id);
            if (groupSuccess == null) {
                break missingId;
            }
            LayoutDeleteAccountSuccessBinding binding_groupSuccess = LayoutDeleteAccountSuccessBinding.bind(groupSuccess);

            id = R.id.tvDesc;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the layout root
            // itself to be a ConstraintLayout, or ClassCastException is thrown.
            return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, binding_groupFailed,
                    binding_groupStep1, binding_groupStep2, binding_groupSuccess, tvDesc, tvTitle
            );
        }
        // getResourceName returns the full package:id/entry name, so the message names the exact
        // id that the tree lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
