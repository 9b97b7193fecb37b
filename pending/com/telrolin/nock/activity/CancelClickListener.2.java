package com.telrolin.nock.activity;

import android.view.View;

import app.core.common.prefs.AppPrefs;
import app.util.StringUtils;

class CancelClickListener implements View.OnClickListener {
    private final UnlockDialog dialog;

    public CancelClickListener(final UnlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancelling with the box ticked also suppresses the dialog for the rest of the day. The
        // next tap on the lock then unlocks directly.
        if (dialog.activity.treatyChecked) {
            String d = StringUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
            AppPrefs.setLastLikeDate(dialog.activity.context, d);
        }
        dialog.dismiss();
    }
}
