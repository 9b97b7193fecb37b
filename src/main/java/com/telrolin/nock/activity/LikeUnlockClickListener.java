/*
 * Handles a tap on a locked row. It builds today's date as yyyy-MM-dd and compares it with the
 * stored lock time. On a match the record is unlocked straight away; otherwise the unlock dialog
 * is shown for the record and its row position.
 */
package com.telrolin.nock.activity;

import android.view.View;

import com.telrolin.nock.bean.RelationListBean;

import app.prefs.AppPrefs;
import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;

class LikeUnlockClickListener implements View.OnClickListener {

    private final LikeAdapter adapter;
    private final RelationListBean.DataBean.RecordsBean record;
    private final int position;

    public LikeUnlockClickListener(final LikeAdapter adapter, final RelationListBean.DataBean.RecordsBean record, final int position) {
        this.adapter = adapter;
        this.record = record;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String d = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
        // LikeCancelClickListener stores today's date here when treatyChecked is set. So the
        // prompt is skipped for the rest of that day and returns once the date string changes.
        if (AppPrefs.getLockTime(adapter.getContext()).equals(d)) {
            // The user id and record id are turned into strings by concatenation with an empty
            // string.
            adapter.activity.unlockRecord("" + AppPrefs.getUserId(adapter.getContext()), "" + record.getId(), position);
        } else {
            adapter.activity.showUnlockDialog("" + record.getId(), position);
        }
    }
}
