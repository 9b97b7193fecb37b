/*
 * Confirmation dialog shown before unlocking one record. It keeps the activity, the relation id
 * and the adapter position so its button listeners can call back into the activity. bindHolder
 * finds the layout's views, sets the checkbox label and price text, and attaches the continue,
 * cancel and checkbox listeners.
 */
package com.telrolin.nock.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrolin.nock.R;

import app.ui.dialog.ViewHolder2;
import app.ui.dialog.BaseDialog;

public class UnlockDialog extends BaseDialog
{
  /**
   * Package-private so the Cancel, Continue and Check listeners can read these fields directly.
   */
  final MsgKlLikeListActivity activity;
  final String rid;
  final int position;

  public UnlockDialog(MsgKlLikeListActivity activity, Context paramContext, int paramInt, String rid, int position)
  {
    super(paramContext, paramInt);
    this.activity = activity;
    this.rid = rid;
    this.position = position;
  }

  public void bindHolder(ViewHolder2 paramViewHolder2)
  {
    TextView tv_continue =(TextView) paramViewHolder2.getItemView().findViewById(R.id.tv_continue);
    TextView tv_cancle = (TextView) paramViewHolder2.getItemView().findViewById(R.id.tv_cancle);
    ImageView img_chack = (ImageView) paramViewHolder2.getItemView().findViewById(R.id.img_check);
    TextView tv_des = (TextView) paramViewHolder2.getItemView().findViewById(R.id.tv_des);
    TextView tvPrivacy = (TextView) paramViewHolder2.getItemView().findViewById(R.id.tvPrivacy);
    tvPrivacy.setText("今日不再提示");
    tv_des.setText("解锁喜欢你的人需要10N豆/次");

    tv_continue.setOnClickListener(new ContinueClickListener(this));
    tv_cancle.setOnClickListener(new CancelClickListener(this));
    // The image view is passed along so the check listener can swap its drawable.
    img_chack.setOnClickListener(new CheckClickListener(this,img_chack));
  }

}
