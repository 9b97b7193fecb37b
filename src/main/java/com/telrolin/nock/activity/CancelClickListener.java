/*
 * Handles the unlock dialog's cancel button. If the do-not-remind box is ticked, it stores today's
 * date as the lock time. It then closes the dialog without unlocking anything.
 */
package com.telrolin.nock.activity;

import android.view.View;

import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;

import app.prefs.AppPrefs;

public class CancelClickListener implements View.OnClickListener {

  private final UnlockDialog dialog;

  public CancelClickListener(UnlockDialog dialog){
    this.dialog = dialog;
  }

  public void onClick(View paramView )
  {
    if (dialog.activity.noRemindToday) {
        String curDate = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
        AppPrefs.saveLockTime(dialog.activity.context,curDate);
    }
    dialog.dismiss();
  }
}
