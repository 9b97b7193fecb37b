package com.telrolin.nock.activity;

import android.view.View;

import com.telrolin.nock.Nav;
import com.telrolin.nock.bean.RelationListBean;

import app.prefs.AppPrefs;

/**
 * Opens a single chat with the record's user.
 */
public class ProfileClickListener implements View.OnClickListener
{
  private final RecordAdapter adapter;
  private final RelationListBean.DataBean.RecordsBean record;

  public ProfileClickListener(RecordAdapter adapter, RelationListBean.DataBean.RecordsBean record){
    this.adapter = adapter;
    this.record = record;
  }

  public void onClick(View paramView )
  {
    // user_id must be a numeric string, or Integer.valueOf throws.
    Nav.INSTANCE.toSingleChat(adapter.getContext(), AppPrefs.getUserId(adapter.getContext()), Integer.valueOf(record.getUser_id()));
  }
}
