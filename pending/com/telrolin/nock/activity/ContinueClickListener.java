package com.telrolin.nock.activity;

import android.view.View;

import app.util.StringUtils;

import com.telrolin.nock.prefs.AppPrefs;

/**
 * Saves today's date if the flag is set, then unlocks. The dialog is dismissed only on a
 * successful unlock response.
 */
public class ContinueClickListener implements View.OnClickListener
{
  private final UnlockDialog dialog;

  public ContinueClickListener(UnlockDialog dialog){
    this.dialog = dialog;
  }

  public void onClick(View paramView)
  {
    if (dialog.activity.noRemindToday) {
        String curDate = StringUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        AppPrefs.setLastUnlockDate(dialog.activity.context,curDate);
    }
    dialog.activity.unlockUser(AppPrefs.getUid(dialog.activity.context)+"", dialog.rid,dialog.position);
  }
}
