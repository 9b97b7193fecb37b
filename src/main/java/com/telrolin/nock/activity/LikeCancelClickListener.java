/*
 * Cancel button of the unlock dialog. It saves today's yyyy-MM-dd date as the lock time only when
 * treatyChecked is set, then dismisses in every case. LikeUnlockClickListener compares the saved
 * date with today to skip the prompt.
 */
package com.telrolin.nock.activity;

import android.view.View;

import app.prefs.AppPrefs;
import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;

class LikeCancelClickListener implements View.OnClickListener {
    private final LikeUnlockDialog dialog;

    public LikeCancelClickListener(final LikeUnlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.activity.treatyChecked) {
            String d = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
            AppPrefs.saveLockTime(dialog.activity.context, d);
        }
        dialog.dismiss();
    }
}
