/*
 * Cancel button of the paid-greeting prompt. If the no-remind flag is set, it saves today's date
 * under the second chat-time key, then rebinds the cards and closes the dialog.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import app.prefs.AppPrefs;
import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;

public class FreeChatCancelListener implements View.OnClickListener {
    private final FreeChatDialog freeChatDialog;

    public FreeChatCancelListener(FreeChatDialog freeChatDialog) {
        this.freeChatDialog = freeChatDialog;
    }

    @Override
    public void onClick(View v) {
        if (freeChatDialog.fragment.freeChatNoRemindChecked) {
            String todayDate = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
            AppPrefs.saveChatTime2(freeChatDialog.fragment.getActivity(), todayDate);
        }
        // Rebinding redraws the card stack without performing the swipe that
        // FreeChatConfirmListener would do.
        freeChatDialog.fragment.cardAdapter.notifyDataSetChanged();
        freeChatDialog.dismiss();
    }
}
