/*
 * Handles the unlock dialog's confirm tap. If the treaty box is checked, it first stores today's
 * date (yyyy-MM-dd) with AppPrefs.saveLockTime, then asks the activity to unlock the dialog's
 * record.
 */
package com.telrolin.nock.activity;

import android.view.View;

import app.prefs.AppPrefs;
import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;

class ConfirmClickListener implements View.OnClickListener {
    private final LikeUnlockDialog dialog;

    ConfirmClickListener(final LikeUnlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.activity.treatyChecked) {
            String d = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
            AppPrefs.saveLockTime(dialog.activity.context, d);
        }
        // The user id is concatenated into a string because unlockRecord takes string ids. The
        // dialog's position is passed on so the activity can update the matching entry in its
        // records list.
        dialog.activity.unlockRecord("" + AppPrefs.getUserId(dialog.activity.context), dialog.rid, dialog.position);
    }
}
