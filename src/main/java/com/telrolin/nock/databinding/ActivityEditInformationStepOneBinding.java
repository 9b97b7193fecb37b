/*
 * Gives typed access to the eight required views of the activity_edit_information_step_one layout,
 * which mix platform widgets with a CircleImageView, a SelectGenderView and two widgets from
 * com.ixnovik.widget. Both inflate overloads build the tree and end in bind, so wrapping an
 * already inflated tree and inflating a new one go through the same checks. bind resolves every id
 * in field order and either returns an instance whose fields are all non-null or throws naming the
 * first missing id.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.widget.ButtonView;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.widget.SelectGenderView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 编辑资料页面
 */
public final class ActivityEditInformationStepOneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivChooseAvatar;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final SelectGenderView selectGenderView;

    @NonNull
    public final TextView tvChooseAvatar;

    @NonNull
    public final ButtonView tvNext;

    /**
     * An EditText, unlike the TextView fields around it, so its content can change after binding
     * and is read back through getText.
     */
    @NonNull
    public final EditText tvNickName;

    @NonNull
    public final MediumTextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Private, so instances come only from bind, after each view has been found and null-checked.
     */
    private ActivityEditInformationStepOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivChooseAvatar, @NonNull ImageView ivRefresh,
            @NonNull SelectGenderView selectGenderView, @NonNull TextView tvChooseAvatar,
            @NonNull ButtonView tvNext, @NonNull EditText tvNickName,
            @NonNull MediumTextView tvTitle, @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.ivChooseAvatar = ivChooseAvatar;
        this.ivRefresh = ivRefresh;
        this.selectGenderView = selectGenderView;
        this.tvChooseAvatar = tvChooseAvatar;
        this.tvNext = tvNext;
        this.tvNickName = tvNickName;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditInformationStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: the root gets no layout params from a
        // container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditInformationStepOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching is requested, so the returned view is the
        // layout root that bind expects; the parent, if given, only supplies layout params, and
        // the addView call below needs it to be non-null.
        View root = inflater.inflate(R.layout.activity_edit_information_step_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditInformationStepOneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Example: if tvNext is missing, id is R.id.tvNext when the break fires, and the three
        // views after it are never looked up.
        missingId: {
            id = R.id.ivChooseAvatar;
            // Each result is cast to the field's type before the null check, so a view with this
            // id but another class fails with ClassCastException rather than the missing-view
            // message.
            CircleImageView ivChooseAvatar = (CircleImageView) rootView.findViewById(id);
            if (ivChooseAvatar == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = (ImageView) rootView.findViewById(id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.selectGenderView;
            SelectGenderView selectGenderView = (SelectGenderView) rootView.findViewById(id);
            if (selectGenderView == null) {
                break missingId;
            }

            id = R.id.tvChooseAvatar;
            TextView tvChooseAvatar = (TextView) rootView.findViewById(id);
            if (tvChooseAvatar == null) {
                break missingId;
            }

            id = R.id.tvNext;
            ButtonView tvNext = (ButtonView) rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            EditText tvNickName = (EditText) rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumTextView tvTitle = (MediumTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = (TextView) rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            return new ActivityEditInformationStepOneBinding((ConstraintLayout) rootView,
                    ivChooseAvatar, ivRefresh, selectGenderView, tvChooseAvatar, tvNext, tvNickName,
                    tvTitle, tvTitle2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
