/*
 * Confirm button of the greeting prompt. It saves the no-remind date if checked, closes the
 * dialog, then requests the card-state update for the chosen user.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import app.prefs.AppPrefs;
import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;

public class ChatConfirmListener implements View.OnClickListener {
    private final ChatDialog chatDialog;

    public ChatConfirmListener(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    @Override
    public void onClick(View v) {
        if(chatDialog.fragment.chatNoRemindChecked){
            String todayDate = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
            AppPrefs.saveChatTime(chatDialog.fragment.getActivity(),todayDate);
        }
        chatDialog.dismiss();
        // showChatDialog puts the name into tid and the user id into name, so this sends (name,
        // own id, other user's id), the same order as checkFreeQuota's direct call. The result
        // reaches the getCardStateById observer.
        chatDialog.fragment.viewModel.updateCardStateById(chatDialog.tid,AppPrefs.getUserId(chatDialog.fragment.getActivity())+"",
                chatDialog.name+"");
    }
}
