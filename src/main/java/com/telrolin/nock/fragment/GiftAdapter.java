/*
 * Binds gift entries into the cards of a two-column grid for SignTaskFragment2, sizing each card
 * from the fragment's screen width. The item's category picks the visual. Category 1 shows a
 * nickname text whose gradient ColourfulTextRunnable applies later. Categories 2 and 3 load a
 * thumbnail image. Each card's pay area gets an ExchangeClickListener tied to its item, and that
 * listener reaches the fragment through the package-visible fragment field.
 */
package com.telrolin.nock.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telrolin.nock.R;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.GiftListBean;
import com.telrolin.nock.view.ColourfulFontTextview;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.StringUtils;
import app.util.DensityUtil;
import app.util.ImageUrlHelper;

import java.util.List;

public class GiftAdapter extends CommonAdapter<GiftListBean.DataBean> {
    /**
     * Package-visible so the runnable and click listener created for each card can call back into
     * the fragment.
     */
    final SignTaskFragment2 fragment;

    public GiftAdapter(SignTaskFragment2 frag, Context context, int layoutId, List<GiftListBean.DataBean> datas) {
        super(context, layoutId, datas);
        this.fragment = frag;
    }

    /**
     * Exposes the inherited mContext to the click listener, which needs it to read the stored user
     * id.
     */
    Context getAdapterContext() {
        return mContext;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(ViewHolder holder, GiftListBean.DataBean item, int position) {
        LinearLayout layout_all = holder.itemView.findViewById(R.id.layout_all);
        TextView tv_days = holder.itemView.findViewById(R.id.tv_days);
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        TextView tv_price = holder.itemView.findViewById(R.id.tv_price);
        ColourfulFontTextview tv_nickname = holder.itemView.findViewById(R.id.tv_nickname);
        LinearLayout layout_pay = holder.itemView.findViewById(R.id.layout_pay);
        ImageView img_usericon = holder.itemView.findViewById(R.id.img_usericon);
        RelativeLayout rel_ba = holder.itemView.findViewById(R.id.rel_ba);

        ImageUrlHelper.setRound(rel_ba);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_all.getLayoutParams();
        //设置layoutParams的宽和高
        layoutParams.width = (fragment.getScreenWidth() - DensityUtil.dp2px(mContext, 50)) / 2;
        layoutParams.height = DensityUtil.dp2px(mContext, 198);
        //为layout_all设置layoutParams属性
        layout_all.setLayoutParams(layoutParams);

        if (item.getCategory() == 1) {
            tv_nickname.setVisibility(View.VISIBLE);
            img_usericon.setVisibility(View.GONE);

            //文本渐变色
            tv_nickname.post(new ColourfulTextRunnable(this, tv_nickname));

        } else if (item.getCategory() == 2) {
            tv_nickname.setVisibility(View.GONE);
            img_usericon.setVisibility(View.VISIBLE);
            // The image request is made with the application context rather than the card's
            // context.
            Glide.with(MyApplication.getInstanceContext()).load(item.getThumbnail()).into(img_usericon);
        } else if (item.getCategory() == 3) {
            tv_nickname.setVisibility(View.GONE);
            img_usericon.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getInstanceContext()).load(item.getThumbnail()).into(img_usericon);
        }


        // A new listener on each bind keeps the click tied to the item this recycled cell now
        // shows.
        layout_pay.setOnClickListener(new ExchangeClickListener(this, item));

        // Category 3 cards hide the days label. Other categories show the validity time followed
        // by the day character, so 30 becomes 30天.
        if (item.getCategory() == 3) {
            tv_days.setVisibility(View.GONE);
        } else {
            tv_days.setVisibility(View.VISIBLE);
            // Text is set only when a value is present, so an empty value leaves what this
            // recycled view showed before.
            if (StringUtils.isNotEmpty(item.getValidity_time())) {
                tv_days.setText(item.getValidity_time() + "天");
            }
        }

        if (StringUtils.isNotEmpty(item.getName())) {
            tv_name.setText(item.getName());
        }

        if (StringUtils.isNotEmpty(item.getPrice())) {
            // Concatenating with an empty string passes text; setText given a bare int would treat
            // it as a string resource id.
            tv_price.setText(item.getPrice() + "");
        }


    }


}
