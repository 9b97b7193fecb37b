/*
 * Fills the media grid of one feed row. Each cell gets a URL from FeedAdapter, a size from the
 * media count, an image through ImageLoader, and a PicClickListener for its index. Sizes come from
 * HomeNowFragment's pixel fields and screen width, and the record's extra width and height set the
 * aspect ratio for a single item.
 */
package com.telrolin.nock.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrolin.nock.R;
import com.telrolin.nock.bean.DiscoverTimelineBean;
import com.gcssloop.widget.RCRelativeLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.DensityUtil;
import app.util.ImageLoader;

import java.util.List;

public class PicGridAdapter extends CommonAdapter<String> {
    public final FeedAdapter feedAdapter;
    public final DiscoverTimelineBean.DataBean.RecordsBean dataBean;

    public PicGridAdapter(FeedAdapter feedAdapter, Context context, int layoutId, List datas, final DiscoverTimelineBean.DataBean.RecordsBean records_bean) {
        super(context, layoutId, datas);
        this.feedAdapter = feedAdapter;
        this.dataBean = records_bean;
    }

    /**
     * Each of the three accessors returns the adapter's context for PicClickListener.
     */
    public static Context getAdapterContext(PicGridAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getPreviewContext(PicGridAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getVideoContext(PicGridAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        RCRelativeLayout rel_ba = holder.itemView.findViewById(R.id.rel_ba);
        ImageView img_pic = holder.itemView.findViewById(R.id.img_pic);
        ImageView img_video_icon = holder.itemView.findViewById(R.id.img_video_icon);
        TextView tv_num = holder.itemView.findViewById(R.id.tv_num);

        // With more than six media, the sixth cell (position 5) shows the hidden count; e.g. 9
        // media give "+3". Every other cell hides the label, which recycled cells need.
        if (dataBean.getMedia().size() > 6) {

            if(position == 5){
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText("+" + (dataBean.getMedia().size() - 6));
            }else {
                tv_num.setVisibility(View.GONE);
            }

        } else {
            tv_num.setVisibility(View.GONE);
        }


        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_pic.getLayoutParams();
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) tv_num.getLayoutParams();

        int width = 0;
        int height = 0;

        // Any kind other than 1 shows the play icon on the cell.
        if (dataBean.getKind() == 1) {
            img_video_icon.setVisibility(View.GONE);
        } else {
            img_video_icon.setVisibility(View.VISIBLE);
        }


        if (dataBean.getMedia().size() == 1) {

            if (dataBean.getKind() == 1) {



                // A single image gets width picBoxMaxWidth and a height from its aspect ratio;
                // e.g. a 1200x800 image in a 798-pixel box becomes 798 x 532. Portrait images are
                // also capped at picBoxMaxHeight; e.g. 800x1600 would reach 1596 and is cut to the
                // cap.
                if (dataBean.getExtra().getWidth() > dataBean.getExtra().getHeight()) {

                    width = HomeNowFragment.getPicBoxMaxWidth(feedAdapter.fragment);
                    height = (int) (width * ((Float.valueOf(dataBean.getExtra().getHeight()) / Float.valueOf(dataBean.getExtra().getWidth()))));
                } else {

                    width = HomeNowFragment.getPicBoxMaxWidth(feedAdapter.fragment);
                    height = (int) (width * ((Float.valueOf(dataBean.getExtra().getHeight()) / Float.valueOf(dataBean.getExtra().getWidth()))));
                    if (height > HomeNowFragment.getPicBoxMaxHeight(feedAdapter.fragment)) {
                        height = HomeNowFragment.getPicBoxMaxHeight(feedAdapter.fragment);
                    }
                }
            } else {
                // A landscape video fills the screen width; e.g. 1920x1080 on a 1080-pixel screen
                // gives 1080 x 607. A portrait video uses picBoxPortraitWidth, and an extra width
                // of 0 makes the cell square instead of dividing by zero.
                if (dataBean.getExtra().getWidth() > dataBean.getExtra().getHeight()) {

                    width = feedAdapter.fragment.screenWidth;
                    height = (int) (width * ((Float.valueOf(dataBean.getExtra().getHeight()) / Float.valueOf(dataBean.getExtra().getWidth()))));
                } else {

                    width = HomeNowFragment.getPicBoxPortraitWidth(feedAdapter.fragment);
                    height = dataBean.getExtra().getWidth() == 0 ? width : (int) (width * ((Float.valueOf(dataBean.getExtra().getHeight()) / Float.valueOf(dataBean.getExtra().getWidth()))));

                }

            }





            lp.width = width;
            lp.height = height;
            img_pic.setLayoutParams(lp);
            ImageLoader.loadUrlImageSized(mContext, item, img_pic, width, height);
        } else if (dataBean.getMedia().size() == 2 || dataBean.getMedia().size() == 4) {
            // With 2 or 4 items, cells are squares a third of the screen width less 32dp; e.g. a
            // 1080-pixel screen with 32dp as 96 pixels gives 328. The URL gets a resize query for
            // a 400x400 version, loaded at 150dp.
            lp.width = (feedAdapter.fragment.screenWidth - DensityUtil.dp2px(mContext, 32)) / 3;
            lp.height = (feedAdapter.fragment.screenWidth - DensityUtil.dp2px(mContext, 32)) / 3;
            img_pic.setLayoutParams(lp);
            ImageLoader.loadUrlImageSized(mContext, item + "?x-oss-process=image/resize," + "h_400,"
                    + "w_400", img_pic, DensityUtil.dp2px(mContext, 150), DensityUtil.dp2px(mContext, 150));
        } else {


            // Any other count uses the same cell size, and the "+N" label gets that size too so it
            // covers the whole cell.
            lp.width = (feedAdapter.fragment.screenWidth - DensityUtil.dp2px(mContext, 32)) / 3;
            lp.height = (feedAdapter.fragment.screenWidth - DensityUtil.dp2px(mContext, 32)) / 3;
            lp1.width = (feedAdapter.fragment.screenWidth - DensityUtil.dp2px(mContext, 32)) / 3;
            lp1.height = (feedAdapter.fragment.screenWidth - DensityUtil.dp2px(mContext, 32)) / 3;
            img_pic.setLayoutParams(lp);
            tv_num.setLayoutParams(lp1);

            ImageLoader.loadUrlImageSized(mContext, item + "?x-oss-process=image/resize," + "h_400,"
                    + "w_400", img_pic, DensityUtil.dp2px(mContext, 150), DensityUtil.dp2px(mContext, 150));


        }

        // The index is the cell's place in the shown list, which matches the full media list for
        // the first six entries.
        img_pic.setOnClickListener(new PicClickListener(this,position));


    }
}
