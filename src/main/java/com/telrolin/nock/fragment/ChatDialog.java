/*
 * Bottom dialog asking whether to greet a user. It holds the fragment and the two strings the
 * update request needs, and wires its three controls to the chat listeners.
 */
package com.telrolin.nock.fragment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrolin.nock.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;

public class ChatDialog extends BaseDialog {

    public final HomeKuolieFragment fragment;
    /**
     * showChatDialog passes the user's name here and the user id into name. ChatConfirmListener
     * relies on that order.
     */
    public final String tid;
    public final String name;

    public ChatDialog(HomeKuolieFragment fragment, Context context, int resId, String tid, String name) {
        super(context, resId);
        this.fragment = fragment;
        this.tid = tid;
        this.name = name;
    }

    @Override
    public void bindHolder(ViewHolder2 holder) {
        TextView tvContinue = holder.getItemView().findViewById(R.id.tv_continue);
        TextView tvCancle = holder.getItemView().findViewById(R.id.tv_cancle);
        ImageView imgCheck = holder.getItemView().findViewById(R.id.img_check);
        TextView tvPrivacy = holder.getItemView().findViewById(R.id.tvPrivacy);

        tvPrivacy.setText("今日不再提示");

        // Each listener gets this dialog so it can reach the fragment's flag and view model and
        // dismiss the dialog.
        tvContinue.setOnClickListener(new ChatConfirmListener(this));
        tvCancle.setOnClickListener(new ChatCancelListener(this));
        imgCheck.setOnClickListener(new ChatCheckListener(this, imgCheck));
    }
}
