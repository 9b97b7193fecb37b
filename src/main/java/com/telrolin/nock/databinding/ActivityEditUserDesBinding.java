/*
 * Gives typed access to the three required views of the activity_edit_user_des layout, whose root
 * is a LinearLayout. Inflating and binding share one path through bind, which checks the ids
 * edit_des, tv_Num and tv_upload in that order and throws on the first one the tree lacks.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class ActivityEditUserDesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editDes;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvUpload;

    /**
     * Only bind constructs an instance, and only after all three views were found.
     */
    private ActivityEditUserDesBinding(@NonNull LinearLayout rootView, @NonNull EditText editDes,
            @NonNull TextView tvNum, @NonNull TextView tvUpload) {
        this.rootView = rootView;
        this.editDes = editDes;
        this.tvNum = tvNum;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditUserDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditUserDesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root; a requested
        // attach is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_user_des, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditUserDesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.edit_des;
            EditText editDes = (EditText) rootView.findViewById(id);
            if (editDes == null) {
                break missingId;
            }

            // Example: a tree holding edit_des but not tv_Num breaks here, and tv_upload is never
            // looked up.
            id = R.id.tv_Num;
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            TextView tvUpload = (TextView) rootView.findViewById(id);
            if (tvUpload == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, matching getRoot's return
            // type.
            return new ActivityEditUserDesBinding((LinearLayout) rootView, editDes, tvNum,
                    tvUpload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
