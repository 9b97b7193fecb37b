/*
 * Listener set on each cell's lock overlay; it keeps the adapter, but its onClick runs no action.
 */
package com.telrolin.nock.activity;

import android.view.View;

public class LockClickListener implements View.OnClickListener
{
  private final RecordAdapter adapter;

  public LockClickListener(RecordAdapter paramGikAdapter)
  {
    this.adapter = paramGikAdapter;
  }

  public void onClick(View paramView )
  {
  }
}
