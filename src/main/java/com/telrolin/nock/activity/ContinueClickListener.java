/*
 * Handles the dialog's continue button. It saves today's date as the lock time when the
 * do-not-remind box is ticked, then asks the activity to unlock the record the dialog was opened
 * for.
 */
package com.telrolin.nock.activity;

import android.view.View;

import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;

import app.prefs.AppPrefs;

public class ContinueClickListener implements View.OnClickListener
{
  private final UnlockDialog dialog;

  public ContinueClickListener(UnlockDialog dialog){
    this.dialog = dialog;
  }

  public void onClick(View paramView)
  {
    if (dialog.activity.noRemindToday) {
        String curDate = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
        AppPrefs.saveLockTime(dialog.activity.context,curDate);
    }
    // The user id is made a String by concatenation; unlockUser dismisses the dialog only when the
    // server reports success.
    dialog.activity.unlockUser(AppPrefs.getUserId(dialog.activity.context)+"", dialog.rid,dialog.position);
  }
}
