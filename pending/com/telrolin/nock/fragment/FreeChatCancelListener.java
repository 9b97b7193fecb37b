package com.telrolin.nock.fragment;

import android.view.View;

import app.module.common.prefs.AppPrefs;
import app.util.StringUtils;

public class FreeChatCancelListener implements View.OnClickListener {
    private final FreeChatDialog freeChatDialog;

    public FreeChatCancelListener(FreeChatDialog freeChatDialog) {
        this.freeChatDialog = freeChatDialog;
    }

    @Override
    public void onClick(View v) {
        // Cancel still stores the date when the box is ticked. The adapter refresh redraws the
        // card that was not swiped.
        if (freeChatDialog.fragment.freeChatNoRemindChecked) {
            String todayDate = StringUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
            AppPrefs.setFreeChatDate(freeChatDialog.fragment.getActivity(), todayDate);
        }
        freeChatDialog.fragment.cardAdapter.notifyDataSetChanged();
        freeChatDialog.dismiss();
    }
}
