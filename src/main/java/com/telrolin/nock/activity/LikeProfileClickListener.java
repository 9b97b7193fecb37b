/*
 * Opens the community page of a row's user on tap. It passes the adapter's activity and the
 * record's user id as a string.
 */
package com.telrolin.nock.activity;

import android.view.View;

import com.telrolin.nock.Nav;
import com.telrolin.nock.bean.RelationListBean;

import app.prefs.AppPrefs;

class LikeProfileClickListener implements View.OnClickListener {
    private final LikeAdapter adapter;
    private final RelationListBean.DataBean.RecordsBean record;

    /**
     * The adapter is kept only for its activity, and the record only for its user id.
     */
    public LikeProfileClickListener(final LikeAdapter adapter, final RelationListBean.DataBean.RecordsBean record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        Nav.INSTANCE.toCommunity(adapter.activity, String.valueOf(record.getUser_id()));
    }
}
