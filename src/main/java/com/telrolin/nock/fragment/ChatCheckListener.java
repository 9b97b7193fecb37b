/*
 * Toggles the fragment's chatNoRemindChecked flag and swaps the checkbox icon to match. The cancel
 * and confirm listeners read that flag when the dialog closes.
 */
package com.telrolin.nock.fragment;

import android.view.View;
import android.widget.ImageView;

import com.telrolin.nock.R;

public class ChatCheckListener implements View.OnClickListener {
    private final ChatDialog chatDialog;
    private final ImageView checkView;

    public ChatCheckListener(ChatDialog chatDialog, ImageView checkView) {
        this.chatDialog = chatDialog;
        this.checkView = checkView;
    }

    @Override
    public void onClick(View v) {
        // The flag lives on the fragment rather than the dialog, so its value carries over to
        // later greeting prompts.
        if (chatDialog.fragment.chatNoRemindChecked) {
            chatDialog.fragment.chatNoRemindChecked = false;
            checkView.setImageResource(R.drawable.uncheck_treaty);
        } else {
            chatDialog.fragment.chatNoRemindChecked = true;
            checkView.setImageResource(R.drawable.check_treaty);
        }
    }
}
