/*
 * Gives typed access to the seven required views of the activity_edit_information_step_two layout,
 * rooted at a ConstraintLayout. The inflate overloads only create the tree and delegate to bind,
 * which resolves each id in field order and constructs the binding only when none is missing. Here
 * tvNickName and tvChooseGender are plain TextViews, where the step-one binding holds an EditText
 * and a SelectGenderView.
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

import com.ixnovik.widget.ButtonView;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditInformationStepTwoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivChooseAvatar;

    @NonNull
    public final TextView tvChooseAvatar;

    @NonNull
    public final TextView tvChooseGender;

    @NonNull
    public final ButtonView tvNext;

    /**
     * Declared as TextView in this layout, so code moved over from the step-one screen cannot call
     * EditText-only methods on it.
     */
    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final MediumTextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Only bind calls this, after checking every argument, so no field is ever null.
     */
    private ActivityEditInformationStepTwoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivChooseAvatar, @NonNull TextView tvChooseAvatar,
            @NonNull TextView tvChooseGender, @NonNull ButtonView tvNext,
            @NonNull TextView tvNickName, @NonNull MediumTextView tvTitle,
            @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.ivChooseAvatar = ivChooseAvatar;
        this.tvChooseAvatar = tvChooseAvatar;
        this.tvChooseGender = tvChooseGender;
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
    public static ActivityEditInformationStepTwoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditInformationStepTwoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater attaches nothing; when attachToParent is true the root is added by hand,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_edit_information_step_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditInformationStepTwoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Any break skips the constructor call and lands on the error path below, which reads id
        // to build the message.
        missingId: {
            id = R.id.ivChooseAvatar;
            CircleImageView ivChooseAvatar = (CircleImageView) rootView.findViewById(id);
            if (ivChooseAvatar == null) {
                break missingId;
            }

            id = R.id.tvChooseAvatar;
            TextView tvChooseAvatar = (TextView) rootView.findViewById(id);
            if (tvChooseAvatar == null) {
                break missingId;
            }

            id = R.id.tvChooseGender;
            TextView tvChooseGender = (TextView) rootView.findViewById(id);
            if (tvChooseGender == null) {
                break missingId;
            }

            id = R.id.tvNext;
            ButtonView tvNext = (ButtonView) rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = (TextView) rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // MediumTextView comes from com.ixnovik.widget; the cast assumes the layout declares
            // that class or a subclass of it.
            MediumTextView tvTitle = (MediumTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = (TextView) rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // The root cast needs the layout's top element to be a ConstraintLayout.
            return new ActivityEditInformationStepTwoBinding((ConstraintLayout) rootView,
                    ivChooseAvatar, tvChooseAvatar, tvChooseGender, tvNext, tvNickName, tvTitle,
                    tvTitle2);
        }
        // Example: with tvTitle2 absent, id equals R.id.tvTitle2 here and the message ends in
        // id/tvTitle2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
