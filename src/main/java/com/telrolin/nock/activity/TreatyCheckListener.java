/*
 * Each tap on the treaty check flips the activity's treatyChecked flag and swaps img_check to the
 * checked or unchecked image to match. Because the flag lives on the activity,
 * ConfirmClickListener later reads it to decide whether to store the lock time.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;

import com.telrolin.nock.R;

class TreatyCheckListener implements View.OnClickListener {
    private final LikeUnlockDialog dialog;
    private final ImageView img_check;

    TreatyCheckListener(final LikeUnlockDialog dialog, final ImageView img_check) {
        this.dialog = dialog;
        this.img_check = img_check;
    }

    @Override
    public void onClick(View v) {
        if (dialog.activity.treatyChecked) {
            dialog.activity.treatyChecked = false;
            img_check.setImageResource(R.drawable.uncheck_treaty);
        } else {
            dialog.activity.treatyChecked = true;
            img_check.setImageResource(R.drawable.check_treaty);
        }
    }
}
