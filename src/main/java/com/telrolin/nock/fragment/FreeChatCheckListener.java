/*
 * Toggles the fragment's freeChatNoRemindChecked flag and the checkbox icon. The free-chat cancel
 * and confirm listeners read the flag when the dialog closes.
 */
package com.telrolin.nock.fragment;

import android.view.View;
import android.widget.ImageView;

import com.telrolin.nock.R;

public class FreeChatCheckListener implements View.OnClickListener {
    private final FreeChatDialog freeChatDialog;
    private final ImageView checkView;

    public FreeChatCheckListener(FreeChatDialog freeChatDialog, ImageView checkView) {
        this.freeChatDialog = freeChatDialog;
        this.checkView = checkView;
    }

    @Override
    public void onClick(View v) {
        // This flag is separate from chatNoRemindChecked, so each prompt has its own checkbox
        // state, saved under a different preference key.
        if (freeChatDialog.fragment.freeChatNoRemindChecked) {
            freeChatDialog.fragment.freeChatNoRemindChecked = false;
            checkView.setImageResource(R.drawable.uncheck_treaty);
        } else {
            freeChatDialog.fragment.freeChatNoRemindChecked = true;
            checkView.setImageResource(R.drawable.check_treaty);
        }
    }
}
