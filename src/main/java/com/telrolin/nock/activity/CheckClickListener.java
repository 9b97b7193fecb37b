/*
 * Flips the activity's noRemindToday flag on each tap of the dialog's checkbox image and swaps the
 * image between the checked and unchecked drawables.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;

import com.telrolin.nock.R;

public class CheckClickListener implements View.OnClickListener
{
  private final UnlockDialog dialog;
  private final ImageView imgCheck;

  public CheckClickListener(UnlockDialog unlockDialog, ImageView img_chack){
    this.dialog = unlockDialog;
    this.imgCheck= img_chack;
  }

  public void onClick(View paramView )
  {
    // The flag lives on the activity, not the dialog, so the cancel and continue listeners read
    // this same value.
    if (dialog.activity.noRemindToday) {
      dialog.activity.noRemindToday = false;
      imgCheck.setImageResource(R.drawable.uncheck_treaty);
    } else {
      dialog.activity.noRemindToday = true;
      imgCheck.setImageResource(R.drawable.check_treaty);
    }
  }
}
