/*
 * Confirm button of the paid-greeting prompt. It saves the no-remind date if checked, has the card
 * touch callback swipe the card the dialog was opened for, then closes the dialog.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import app.prefs.AppPrefs;
import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;

public class FreeChatConfirmListener implements View.OnClickListener {
    private final FreeChatDialog freeChatDialog;

    public FreeChatConfirmListener(FreeChatDialog freeChatDialog) {
        this.freeChatDialog = freeChatDialog;
    }

    @Override
    public void onClick(View v) {
        if (freeChatDialog.fragment.freeChatNoRemindChecked) {
            String todayDate = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
            AppPrefs.saveChatTime2(freeChatDialog.fragment.getActivity(), todayDate);
        }
        // Holder and position are the ones captured when the card was bound and passed on through
        // showFreeChatDialog.
        freeChatDialog.fragment.cardTouchCallback.handleSwipe(freeChatDialog.cardHolder,freeChatDialog.position, true);
        freeChatDialog.dismiss();
    }
}
