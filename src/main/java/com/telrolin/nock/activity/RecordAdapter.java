/*
 * Binds each relation record to a grid cell and attaches the cell's click listeners. A record with
 * lock_stat 1 shows the lock overlay and hides the user row; any other value does the reverse. The
 * unlock text passes the record and its position to UnlockClickListener, which calls back through
 * the activity field. A tap on the whole cell opens a chat through ProfileClickListener.
 */
package com.telrolin.nock.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.RelationListBean;
import com.telrolin.nock.view.RoundImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.StringUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.List;

public class RecordAdapter extends CommonAdapter<RelationListBean.DataBean.RecordsBean> {

    /**
     * The owning activity; the listeners reach its unlock methods through this field.
     */
    final MsgKlLikeListActivity activity;

    public RecordAdapter(MsgKlLikeListActivity activity, Context context, int layoutId, List<RelationListBean.DataBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    /**
     * Exposes the base adapter's mContext to the listeners in this package.
     */
    Context getContext() {
        return mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only delegates; all per-item binding happens in convert.
        super.onBindViewHolder(holder, position);
    }

    /**
     * Runs on every bind, including recycled views, so each view is set in both branches rather
     * than keeping the previous record's state.
     */
    @Override
    public void convert(ViewHolder holder, RelationListBean.DataBean.RecordsBean record, final int position) {
        RoundedImageView img_ba = holder.itemView.findViewById(R.id.img_ba);
        RoundedImageView img_ba_blur = holder.itemView.findViewById(R.id.img_ba2);
        RoundImageView img_icon = holder.itemView.findViewById(R.id.img_icon);
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        ImageView img_sex = holder.itemView.findViewById(R.id.img_sex);
        RelativeLayout rel_lock = holder.itemView.findViewById(R.id.rel_lock);
        TextView tv_lock = holder.itemView.findViewById(R.id.tv_lock);
        RelativeLayout rel_all = holder.itemView.findViewById(R.id.rel_all);
        LinearLayout lay_user = holder.itemView.findViewById(R.id.lay_user);


        // lock_stat 1 means locked: the name and gender row stays hidden until unlockUser sets the
        // value to 0.
        if(record.getLock_stat()==1) {
            lay_user.setVisibility(View.GONE);

        }else {
            lay_user.setVisibility(View.VISIBLE);
        }
        //解锁背景层
        rel_lock.setOnClickListener(new LockClickListener(this));
        // Every cell is forced to 164 by 240 dp; the cast requires rel_all's parent to be a
        // LinearLayout, otherwise it throws ClassCastException.
        LinearLayout.LayoutParams rel_allLayoutParams = (LinearLayout.LayoutParams) rel_all.getLayoutParams();
        rel_allLayoutParams.width  = DensityUtil.dp2px(mContext,164);
        rel_allLayoutParams.height  = DensityUtil.dp2px(mContext,240);
        rel_all.setLayoutParams(rel_allLayoutParams);

        // The position is captured now; unlockUser later uses it to index the activity's records
        // list.
        tv_lock.setOnClickListener(new UnlockClickListener(this,record,position));
        if(record.getLock_stat()==1) {
            rel_lock.setVisibility(View.VISIBLE);
        }else {
            rel_lock.setVisibility(View.GONE);
        }

        // The avatar is loaded through ImageLoader, independent of the lock state.
        ImageLoader.loadUrlImage(mContext,record.getAvatar_url(),img_icon);

        // The stored background is blurred with radius 25 and sampling 4; Glide is given the
        // application context, so the load is not tied to this screen's lifecycle.
        Glide.with(MyApplication.getInstanceContext()).load(record.getBg()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4))).into(img_ba);
        // A null or empty nickname clears the text, so a recycled view keeps no old name.
        if(StringUtils.isNotEmpty(record.getNickname())) {
            tv_name.setText(record.getNickname());
        }else {
            tv_name.setText("");
        }
        // Gender 1 shows the male icon, 2 the female icon, and any other value hides the icon.
        if(record.getGender()==1) {
            img_sex.setVisibility(View.VISIBLE);
            img_sex.setImageResource(R.drawable.icon_man);
        }else if(record.getGender()==2) {
            img_sex.setVisibility(View.VISIBLE);
            img_sex.setImageResource(R.drawable.icon_woman);
        }else {
            img_sex.setVisibility(View.GONE);
        }
        //点击发起聊天
        holder.itemView.setOnClickListener(new ProfileClickListener(this,record));


    }
}
