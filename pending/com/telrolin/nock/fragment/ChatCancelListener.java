package com.telrolin.nock.fragment;

import android.view.View;

import app.module.common.prefs.AppPrefs;
import app.util.StringUtils;

public class ChatCancelListener implements View.OnClickListener {
    private final ChatDialog chatDialog;

    public ChatCancelListener(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    @Override
    public void onClick(View v) {
        // Cancel also saves today's date when the box is ticked, so the reminder is suppressed
        // even though no greeting was sent.
        if(chatDialog.fragment.chatNoRemindChecked){
            String todayDate = StringUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
            AppPrefs.setChatDate(chatDialog.fragment.getActivity(),todayDate);
        }
        chatDialog.dismiss();
    }
}
