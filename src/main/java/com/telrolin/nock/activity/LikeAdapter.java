/*
 * Binds each relation record to a fixed-size grid cell: a blurred background, the avatar, the
 * nickname, a gender icon, and a lock overlay that replaces the user row when lock_stat is 1. Taps
 * go to small package-level listener classes built with this adapter. The unlock listener also
 * gets the record and its position, and the profile listener gets the record. The owning activity
 * changes lock_stat and calls notifyDataSetChanged, which makes convert run again and switch the
 * overlay off.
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

class LikeAdapter extends CommonAdapter<RelationListBean.DataBean.RecordsBean> {
    /**
     * This is the owning screen, kept so that click listeners built with this adapter can reach
     * it.
     */
    final MsgKlLikeListActivity2 activity;

    LikeAdapter(MsgKlLikeListActivity2 activity, Context context, int layoutId, List<RelationListBean.DataBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    // 供同包的点击监听器取得适配器的 Context
    Context getContext() {
        return mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This only defers to the base class and adds no behaviour of its own.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(ViewHolder holder, final RelationListBean.DataBean.RecordsBean item, final int position) {
        final RoundedImageView img_ba = holder.itemView.findViewById(R.id.img_ba);
        final RoundedImageView img_ba2 = holder.itemView.findViewById(R.id.img_ba2);
        final RoundImageView img_icon = holder.itemView.findViewById(R.id.img_icon);
        final TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        final ImageView img_sex = holder.itemView.findViewById(R.id.img_sex);
        final RelativeLayout rel_lock = holder.itemView.findViewById(R.id.rel_lock);
        final TextView tv_lock = holder.itemView.findViewById(R.id.tv_lock);
        final RelativeLayout rel_all = holder.itemView.findViewById(R.id.rel_all);
        LinearLayout lay_user = holder.itemView.findViewById(R.id.lay_user);

        // A lock_stat of 1 hides the user row and shows rel_lock further down. Any other value
        // does the reverse. Both branches set visibility, so a recycled cell never keeps the
        // previous record's state.
        if (item.getLock_stat() == 1) {
            lay_user.setVisibility(View.GONE);
        } else {
            lay_user.setVisibility(View.VISIBLE);
        }
        // The listener does nothing on click, but attaching it makes rel_lock clickable. A tap on
        // the overlay is therefore consumed there and never reaches the itemView's profile click.
        rel_lock.setOnClickListener(new NoopClickListener(this));

        // Each cell is forced to 164 x 240 dp, converted to pixels for the screen density. The
        // cast assumes rel_all sits inside a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rel_all.getLayoutParams();
        linearParams.width = DensityUtil.dp2px(mContext, 164.0F);
        linearParams.height = DensityUtil.dp2px(mContext, 240.0F);
        rel_all.setLayoutParams(linearParams);

        tv_lock.setOnClickListener(new LikeUnlockClickListener(this, item, position));

        if (item.getLock_stat() == 1) {
            rel_lock.setVisibility(View.VISIBLE);
        } else {
            rel_lock.setVisibility(View.GONE);
        }
        //加载头像
        ImageLoader.loadUrlImage(mContext, item.getAvatar_url(), img_icon);
        // The bg URL is the one the activity assigned when the page loaded. It is blurred with
        // radius 25 and sampling 4 and loaded through the application context.
        Glide.with(MyApplication.getInstanceContext()).load(item.getBg()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4))).into(img_ba);

        // With no nickname the text is cleared, so a recycled cell does not keep the previous
        // record's name.
        if (StringUtils.isNotEmpty(item.getNickname())) {
            tv_name.setText(item.getNickname());
        } else {
            tv_name.setText("");
        }
        //根据性别显示相应图标
        if (item.getGender() == 1) {
            img_sex.setVisibility(View.VISIBLE);
            img_sex.setImageResource(R.drawable.icon_man);
        } else if (item.getGender() == 2) {
            img_sex.setVisibility(View.VISIBLE);
            img_sex.setImageResource(R.drawable.icon_woman);
        } else {
            img_sex.setVisibility(View.GONE);
        }

        //点击进入用户详情
        holder.itemView.setOnClickListener(new LikeProfileClickListener(this, item));
    }
}
