/*
 * Handles the unlock button on a locked cell. If the stored lock time equals today's date as
 * yyyy-MM-dd, do-not-remind was ticked today, so the record is unlocked at once. Otherwise the
 * confirmation dialog is shown first.
 */
package com.telrolin.nock.activity;

import android.view.View;

import com.telrolin.nock.bean.RelationListBean;

import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;

import app.prefs.AppPrefs;

public class UnlockClickListener implements View.OnClickListener {

  private final RecordAdapter adapter;
  private final RelationListBean.DataBean.RecordsBean record;
  private final int position;

  public UnlockClickListener(RecordAdapter paramGikAdapter, final RelationListBean.DataBean.RecordsBean adapter, final int position){
    this.adapter = paramGikAdapter;
    this.record = adapter;
    this.position = position;
  }

  public void onClick(View paramView )
  {
    String curDate = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
    String dayDate = AppPrefs.getLockTime(adapter.getContext());
    // Both dates use the yyyy-MM-dd pattern, so a plain string compare works; equals is called on
    // dayDate, which must not be null.
    if(dayDate.equals(curDate)) {
      adapter.activity.unlockUser(AppPrefs.getUserId(adapter.getContext())+"", record.getId()+"",position);
    } else {
      adapter.activity.showUnlockDialog(record.getId()+"",position);
    }
  }
}
