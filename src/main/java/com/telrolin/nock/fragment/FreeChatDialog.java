/*
 * Bottom dialog shown when the free daily quota is used up. It keeps the card holder and position
 * so that confirming can complete that card's swipe, and wires its controls to the free-chat
 * listeners.
 */
package com.telrolin.nock.fragment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrolin.nock.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;

public class FreeChatDialog extends BaseDialog {
    /**
     * Stored for the handleSwipe call in FreeChatConfirmListener. The holder is the one captured
     * when the card was bound.
     */
    public final RecyclerView.ViewHolder cardHolder;
    public final int position;
    public final HomeKuolieFragment fragment;

    public FreeChatDialog(HomeKuolieFragment fragment, Context context, int resId, RecyclerView.ViewHolder holder,int position) {
        super(context, resId);
        this.fragment=fragment;
        this.cardHolder=holder;
        this.position=position;
    }

    @Override
    public void bindHolder(ViewHolder2 holder) {

        TextView tvContinue = holder.getItemView().findViewById(R.id.tv_continue);
        TextView tvCancle = holder.getItemView().findViewById(R.id.tv_cancle);
        ImageView imgCheck = holder.getItemView().findViewById(R.id.img_check);
        TextView tvPrivacy = holder.getItemView().findViewById(R.id.tvPrivacy);

        TextView tvDes = holder.getItemView().findViewById(R.id.tv_des);

        // The cost named in this text matches the balance > 9 check in checkFreeQuota that runs
        // before this dialog opens.
        tvDes.setText("今日免费心动次数已用尽\n再次打招呼需要10N豆/次");

        tvPrivacy.setText("今日不再提示");

        tvContinue.setOnClickListener(new FreeChatConfirmListener(this));
        tvCancle.setOnClickListener(new FreeChatCancelListener(this));
        imgCheck.setOnClickListener(new FreeChatCheckListener(this,imgCheck));
    }
}
