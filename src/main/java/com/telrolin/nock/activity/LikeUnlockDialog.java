/*
 * Unlock prompt of the like list. bindHolder finds the dialog's views, sets the cost text and the
 * 今日不再提示 label on every bind, and gives each of the three buttons a listener. Each listener is
 * built around this dialog, so it can reach activity, rid and position through it.
 */
package com.telrolin.nock.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrolin.nock.R;

import app.ui.dialog.ViewHolder2;
import app.ui.dialog.BaseDialog;

class LikeUnlockDialog extends BaseDialog {
    /**
     * The host activity; the cancel listener reads its treatyChecked flag and context.
     */
    final MsgKlLikeListActivity2 activity;
    /**
     * rid and position identify the record and the list row being unlocked.
     */
    final String rid;
    final int position;

    LikeUnlockDialog(final MsgKlLikeListActivity2 activity, Context context, int layoutRes, final String rid, final int position) {
        super(context, layoutRes);
        this.activity = activity;
        this.rid = rid;
        this.position = position;
    }

    @Override
    public void bindHolder(ViewHolder2 holder) {
        TextView tv_continue = (TextView) holder.getItemView().findViewById(R.id.tv_continue);
        TextView tv_cancle = (TextView) holder.getItemView().findViewById(R.id.tv_cancle);
        ImageView img_check = (ImageView) holder.getItemView().findViewById(R.id.img_check);
        TextView tv_des = (TextView) holder.getItemView().findViewById(R.id.tv_des);
        TextView tv_privacy = (TextView) holder.getItemView().findViewById(R.id.tvPrivacy);
        tv_privacy.setText("今日不再提示");
        tv_des.setText("解锁你喜欢的人需要10N豆/次");
        //确认解锁
        tv_continue.setOnClickListener(new ConfirmClickListener(this));

        //取消解锁
        tv_cancle.setOnClickListener(new LikeCancelClickListener(this));

        //今日不再提示（勾选协议）
        img_check.setOnClickListener(new TreatyCheckListener(this, img_check));
    }

}
