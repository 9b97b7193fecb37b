/*
 * Binds one record's media URLs to grid cells and sizes each cell by how many media entries the
 * record has. A single entry keeps the aspect ratio from the record's extra width and height.
 * Multi-entry layouts use square cells a third of the screen width less 32dp, and request a
 * server-resized 400×400 variant. The sixth cell gets a "+N" badge when there are more than six
 * entries, non-kind-1 records show a video icon, and each cell gets its own MediaClickListener.
 * The three static getters hand the adapter's context to that listener.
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

public class MediaGridAdapter extends CommonAdapter<String> {
    public final DiscoverListBuilder listBuilder;
    public final DiscoverTimelineBean.DataBean.RecordsBean record;
    public MediaGridAdapter(DiscoverListBuilder listBuilder, Context context, int layoutId, List<String> datas, DiscoverTimelineBean.DataBean.RecordsBean record) {
        super(context, layoutId, datas);
        this.listBuilder = listBuilder;
        this.record = record;
    }

    // Expose the adapter's context to the media click listener.
    public static Context getLauncherContext(MediaGridAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Returns the same context as getLauncherContext; MediaClickListener uses this one when
     * building preview image URLs.
     */
    public static Context getPreviewContext(MediaGridAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Returns the same context again; MediaClickListener uses it as the source of the intent that
     * starts the video player.
     */
    public static Context getIntentContext(MediaGridAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(ViewHolder viewHolder, String item, final int position) {
        RCRelativeLayout layout = (RCRelativeLayout) viewHolder.itemView.findViewById(R.id.rel_ba);
        final ImageView image = (ImageView) viewHolder.itemView.findViewById(R.id.img_pic);
        ImageView videoIcon = (ImageView) viewHolder.itemView.findViewById(R.id.img_video_icon);
        TextView tvPic = (TextView) viewHolder.itemView.findViewById(R.id.tv_num);
        // Only the sixth cell (index 5) carries the overflow count, so 9 entries show "+3" there.
        // Every other cell hides the label explicitly, because recycled holders may still show it
        // from an earlier bind.
        if (record.getMedia().size() > 6 && position == 5) {
            tvPic.setVisibility(View.VISIBLE);
            tvPic.setText("+" + (record.getMedia().size() - 6));
        } else {
            tvPic.setVisibility(View.GONE);
        }

        RelativeLayout.LayoutParams imageParam = (RelativeLayout.LayoutParams) image.getLayoutParams();
        RelativeLayout.LayoutParams imageParam1 = (RelativeLayout.LayoutParams) tvPic.getLayoutParams();
        int imgW = 0, imgH = 0;

        // A lone item keeps its source shape: height = width × (extra height / extra width).
        if (record.getMedia().size() == 1) {
            if (record.getKind() == 1) {
                // Portrait or square kind 1 images use the cover width and are capped at the cover
                // height. For example, a cover width of 300 with a 1000×2000 source gives 600,
                // which is then cut to the cap if the cap is lower.
                if (record.getExtra().getWidth() <= record.getExtra().getHeight()) {
                    imgW = Home_FindFragment.getCoverWidth(listBuilder.fragment);
                    imgH = (int) (imgW * (Float.valueOf(record.getExtra().getHeight()).floatValue() / Float.valueOf(record.getExtra().getWidth()).floatValue()));
                    if (imgH > Home_FindFragment.getCoverHeight(listBuilder.fragment)) {
                        imgH = Home_FindFragment.getCoverHeight(listBuilder.fragment);
                    }
                } else {
                    // Landscape kind 1 images take the cover width and a height below it, with no
                    // cap applied.
                    imgW = Home_FindFragment.getCoverWidth(listBuilder.fragment);
                    imgH = (int) (imgW * (Float.valueOf(record.getExtra().getHeight()).floatValue() / Float.valueOf(record.getExtra().getWidth()).floatValue()));
                }
            } else {
                if (record.getExtra().getWidth() <= record.getExtra().getHeight()) {
                    // Portrait non-kind-1 media use the thumb height as their width, and a zero
                    // source width falls back to a square cell.
                    imgW = Home_FindFragment.getThumbHeight(listBuilder.fragment);
                    imgH = record.getExtra().getWidth() == 0 ? imgW : (int) (imgW * (Float.valueOf(record.getExtra().getHeight()).floatValue() / Float.valueOf(record.getExtra().getWidth()).floatValue()));
                } else {
                    // Landscape non-kind-1 media span the full screen width.
                    imgW = listBuilder.fragment.screenWidth;
                    imgH = (int) (imgW * (Float.valueOf(record.getExtra().getHeight()).floatValue() / Float.valueOf(record.getExtra().getWidth()).floatValue()));

                }
            }
            imageParam.width = imgW;
            imageParam.height = imgH;
            image.setLayoutParams(imageParam);
            // The loader is asked for the same computed size that the cell was given.
            ImageLoader.loadUrlImageSized(mContext, item, image, imgW, imgH);
        } else if (record.getMedia().size() == 2 || record.getMedia().size() == 4) {
            // Two or four items use square cells one third of the screen width after 32dp of
            // margins; for example, a 1080px screen at 3x density gives (1080 − 96) / 3 = 328px.
            imageParam.width = (listBuilder.fragment.screenWidth - DensityUtil.dp2px(mContext, 16 * 2)) / 3;
            imageParam.height = (listBuilder.fragment.screenWidth - DensityUtil.dp2px(mContext, 16 * 2)) / 3;
            image.setLayoutParams(imageParam);
            // The URL gets a resize query for a 400×400 variant, while the loader is asked for
            // 150dp whatever the cell size.
            ImageLoader.loadUrlImageSized(mContext, item + "?x-oss-process=image/resize,h_400,w_400", image, DensityUtil.dp2px(mContext, 150), DensityUtil.dp2px(mContext, 150));
        } else {
            // Other counts use the same square size, and the "+N" label gets the same params so
            // that it covers the whole cell.
            imgW = imgH = (listBuilder.fragment.screenWidth - DensityUtil.dp2px(mContext, 16 * 2)) / 3;
            imageParam1.width = imageParam.width = imgW;
            imageParam1.height = imageParam.height = imgH;
            image.setLayoutParams(imageParam);
            tvPic.setLayoutParams(imageParam1);
            ImageLoader.loadUrlImageSized(mContext, item + "?x-oss-process=image/resize,h_400,w_400", image, DensityUtil.dp2px(mContext, 150), DensityUtil.dp2px(mContext, 150));
        }

        // Kind 1 is treated as images throughout this adapter; any other kind shows the video
        // icon.
        if (record.getKind() == 1) {
            videoIcon.setVisibility(View.GONE);
        } else {
            videoIcon.setVisibility(View.VISIBLE);
        }

        // A new listener is made on each bind and captures the current position, so a recycled
        // cell opens the index it now shows.
        image.setOnClickListener(new MediaClickListener(this, position));
    }
}
