/*
 * Cancel button of the greeting prompt. If the no-remind flag is set, it saves today's date, then
 * closes the dialog without sending anything.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import app.prefs.AppPrefs;
import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;

public class ChatCancelListener implements View.OnClickListener {
    private final ChatDialog chatDialog;

    public ChatCancelListener(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    @Override
    public void onClick(View v) {
        if(chatDialog.fragment.chatNoRemindChecked){
            // checkFreeQuota compares this yyyy-MM-dd string with today's date to skip the prompt
            // for the rest of the day.
            String todayDate = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
            AppPrefs.saveChatTime(chatDialog.fragment.getActivity(),todayDate);
        }
        chatDialog.dismiss();
    }
}
