/*
 * Grid adapter for the video tab. It reuses the picture cell layout, shows a video badge instead
 * of a tick, and sizes cells from the owning SelectPicture's screen width. Tapping a thumbnail
 * replaces any open LocalVideoPlayerActivity with a new one for that path.
 */
package com.telrolin.nock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telrolin.nock.R;
import com.telrolin.nock.bean.SelectPicturesBean;
import com.gcssloop.widget.RCRelativeLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.ActivityStack;
import app.util.DensityUtil;
import app.util.ImageLoader;

import java.util.List;

public class VideoGridAdapter extends CommonAdapter<SelectPicturesBean> {
    private final SelectPicture picture;

    public VideoGridAdapter(SelectPicture activity, Context context, int id, List strings) {
        super(context, id, strings);
        this.picture = activity;
    }

    @Override
    public void convert(ViewHolder holder, SelectPicturesBean picturesBean, int position) {
        RelativeLayout rel_ba = (RCRelativeLayout) holder.itemView.findViewById(R.id.rel_ba);
        ImageView imgPic = holder.itemView.findViewById(R.id.img_pic);
        ImageView img_check = holder.itemView.findViewById(R.id.img_check);
        ImageView img_video = holder.itemView.findViewById(R.id.img_video);
        img_video.setVisibility(View.VISIBLE);
        img_check.setVisibility(View.GONE);
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) rel_ba.getLayoutParams();
        // Same sizing as the picture grid: (screen width - 12dp) / 4 with integer division,
        // applied to both weight and height.
        lp1.weight = (picture.getScreenWidth() - DensityUtil.dp2px(mContext, 12.0F)) / 4;
        lp1.height = (picture.getScreenWidth() - DensityUtil.dp2px(mContext, 12.0F)) / 4;
        rel_ba.setLayoutParams(lp1);
        ImageLoader.loadUrlImageWithPlaceholder(mContext, picturesBean.getPath(), imgPic, R.drawable.ro_eeeeee);
        imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The existing player is finished first so only one stays on the stack. The new
                // one gets the path, the caller tag "SelectPicture" and the current topic id.
                ActivityStack.getInstance().finishActivity("LocalVideoPlayerActivity");
                Intent intent = new Intent(mContext, LocalVideoPlayerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("path", picturesBean.path);
                bundle.putString("from", "SelectPicture");
                bundle.putString("topicId", picture.getTopicId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
