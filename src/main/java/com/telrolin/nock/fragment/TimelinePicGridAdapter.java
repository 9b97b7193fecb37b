package com.telrolin.nock.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrolin.nock.R;
import com.telrolin.nock.bean.HometimelineBean;
import com.gcssloop.widget.RCRelativeLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.DensityUtil;
import app.util.ImageLoader;

import java.util.List;

/**
 * Grid cell for one post picture. The cell size depends on the media count and, for a single item,
 * the media's width and height.
 */
public class TimelinePicGridAdapter extends CommonAdapter<String> {
    public final TimelineFeedAdapter feedAdapter;
    public final HometimelineBean.DataBean.RecordsBean record;

    public TimelinePicGridAdapter(TimelineFeedAdapter feedAdapter, Context context, int layoutId, List<String> datas, HometimelineBean.DataBean.RecordsBean record) {
        super(context, layoutId, datas);
        this.feedAdapter = feedAdapter;
        this.record = record;
    }

    public Context getUrlContext() {
        return mContext;
    }

    public Context getVideoContext() {
        return mContext;
    }

    public Context getActivityContext() {
        return mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(ViewHolder holder, String picReource, final int position) {
        // 单张图片的尺寸特殊处理
        RCRelativeLayout rel_ba = holder.itemView.findViewById(R.id.rel_ba);
        ImageView img_pic = (ImageView) holder.itemView.findViewById(R.id.img_pic);
        ImageView img_video_icon = (ImageView) holder.itemView.findViewById(R.id.img_video_icon);
        TextView tv_num = (TextView) holder.itemView.findViewById(R.id.tv_num);
        // 显示+xx效果
        if (record.getMedia().size() > 6 && position == 5) {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText("+" + (record.getMedia().size() - 6));
        } else {
            tv_num.setVisibility(View.GONE);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img_pic.getLayoutParams();
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) tv_num.getLayoutParams();
        // 判断是不是video
        if (record.getKind() == 1) {
            img_video_icon.setVisibility(View.GONE);
        } else {
            img_video_icon.setVisibility(View.VISIBLE);

        }
        if (record.getMedia().size() == 1) {
            int width;
            int height;
            if (record.getKind() == 1) {
                // Single photo: 266 dp wide, height by aspect ratio, capped at 323 dp only for
                // portrait or square. Example: 1000x2000 at width 700px gives 1400px, then the
                // cap.
                if (record.getExtra().getWidth() <= record.getExtra().getHeight()) {
                    width = feedAdapter.fragment.getPicWidth();
                    // A zero width in extra gives an infinite or NaN ratio.
                    height = (int) (width * (Float.valueOf(record.getExtra().getHeight()) / Float.valueOf(record.getExtra().getWidth())));
                    // 如果算出来的高度大于上限，那么就让它等于上限
                    if (height > feedAdapter.fragment.getPicMaxHeight()) {
                        height = feedAdapter.fragment.getPicMaxHeight();
                    }
                } else {
                    width = feedAdapter.fragment.getPicWidth();
                    height = (int) (width * (Float.valueOf(record.getExtra().getHeight()) / Float.valueOf(record.getExtra().getWidth())));
                }

            } else {
                // A single landscape video spans the screen width; otherwise it is 180 dp wide
                // with height by ratio.
                if (record.getExtra().getWidth() > record.getExtra().getHeight()) {
                    width = feedAdapter.fragment.getScreenWidth();
                    height = (int) (width * (Float.valueOf(record.getExtra().getHeight()) / Float.valueOf(record.getExtra().getWidth())));
                } else {
                    width = feedAdapter.fragment.getPicSquareSize();
                    height = record.getExtra().getWidth() == 0 ? width : (int) (width * (Float.valueOf(record.getExtra().getHeight()) / Float.valueOf(record.getExtra().getWidth())));
                }
            }

            params.width = width;
            params.height = height;
            img_pic.setLayoutParams(params);

            ImageLoader.loadUrlImageSized(getUrlContext(), picReource, img_pic, width, height);
        } else {
            if (record.getMedia().size() == 2 || record.getMedia().size() == 4) {
                // Each cell is a third of (screen minus 32 dp), even in 2-column layouts. Example:
                // 1080px screen, 32 dp=96px, (1080-96)/3=328px.
                int width = (feedAdapter.fragment.getScreenWidth() - DensityUtil.dp2px(getUrlContext(), 32)) / 3;
                int height = (feedAdapter.fragment.getScreenWidth() - DensityUtil.dp2px(getUrlContext(), 32)) / 3;
                params.width = width;
                params.height = height;
                img_pic.setLayoutParams(params);


                // Server-side resize to 400x400 keeps downloads small.
                ImageLoader.loadUrlImageSized(getUrlContext(), picReource + "?x-oss-process=image/resize,h_400,w_400", img_pic, DensityUtil.dp2px(getUrlContext(), 150), DensityUtil.dp2px(getUrlContext(), 150));
            } else {
                params.width = (feedAdapter.fragment.getScreenWidth() - DensityUtil.dp2px(getUrlContext(), 32)) / 3;
                params.height = (feedAdapter.fragment.getScreenWidth() - DensityUtil.dp2px(getUrlContext(), 32)) / 3;
                // The +n label is sized to cover the whole cell.
                params2.width = (feedAdapter.fragment.getScreenWidth() - DensityUtil.dp2px(getUrlContext(), 32)) / 3;
                params2.height = (feedAdapter.fragment.getScreenWidth() - DensityUtil.dp2px(getUrlContext(), 32)) / 3;
                img_pic.setLayoutParams(params);
                tv_num.setLayoutParams(params2);
                ImageLoader.loadUrlImageSized(getUrlContext(), picReource + "?x-oss-process=image/resize,h_400,w_400", img_pic, DensityUtil.dp2px(getUrlContext(), 150), DensityUtil.dp2px(getUrlContext(), 150));
            }


        }


        img_pic.setOnClickListener(new TimelinePicClickListener(this, position));

    }

}
