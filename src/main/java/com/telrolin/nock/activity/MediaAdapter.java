/*
 * Draws the picture or video cells of one post's media grid, sizing each cell from the post's
 * media count, kind and stored width and height. PostAdapter builds one per post with at most six
 * URLs, and the sizes come from the limits and screen width the activity computed in initView.
 * Each cell gets a MediaItemClickListener that opens the picture preview or the video player.
 */
package com.telrolin.nock.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrolin.nock.R;
import com.telrolin.nock.bean.CorporationDetailActivityBean;
import com.gcssloop.widget.RCRelativeLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.DensityUtil;
import app.util.ImageLoader;

import java.util.List;

public class MediaAdapter extends CommonAdapter<String> {

    public final PostAdapter postAdapter;
    /**
     * The post whose media is shown; it supplies kind, extra and the full media count, while datas
     * holds at most six URLs.
     */
    public final CorporationDetailActivityBean.DataBean post;

    public MediaAdapter(final PostAdapter postAdapter, Context context, int layoutId, List<String> datas, final CorporationDetailActivityBean.DataBean post) {
        super(context, layoutId, datas);
        this.postAdapter = postAdapter;
        this.post = post;
    }

    /**
     * Exposes mContext so MediaItemClickListener can start screens and resolve URLs.
     */
    public Context getAdapterContext() {
        return mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(ViewHolder holder, final String s, final int position) {

        RCRelativeLayout rel_ba = holder.itemView.findViewById(R.id.rel_ba);
        ImageView img_pic = holder.itemView.findViewById(R.id.img_pic);
        ImageView img_video_icon = holder.itemView.findViewById(R.id.img_video_icon);
        TextView tv_num = holder.itemView.findViewById(R.id.tv_num);
        // With more than six media only six cells exist, so the sixth cell, position 5, shows how
        // many are hidden; for 9 media it reads +3.
        if (post.getMedia().size() > 6 && position == 5) {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText("+" + (post.getMedia().size() - 6));
        } else
            tv_num.setVisibility(View.GONE);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) img_pic.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) tv_num.getLayoutParams();

        // Kind 1 is handled as pictures in these files; any other kind shows the video icon.
        if (post.getKind() == 1) {
            img_video_icon.setVisibility(View.GONE);
        } else
            img_video_icon.setVisibility(View.VISIBLE);

        // A single item keeps its aspect ratio from extra's width and height; two or more items
        // use fixed square cells.
        if (post.getMedia().size() == 1) {
            int width = 0;
            int height = 0;

            if (post.getKind() == 1) {

                // Portrait or square pictures start at the small width and are capped at the large
                // height. For a 1000x2000 picture the height would be twice the width (266dp to
                // 532dp), so it is clamped to heightLarge.
                if (post.getExtra().getWidth() <= post.getExtra().getHeight()) {

                    width = postAdapter.activity.getHeightSmall();
                    height = (int) (width * Float.valueOf(Float.valueOf(post.getExtra().getHeight()) / Float.valueOf(post.getExtra().getWidth())));


                    if (height > postAdapter.activity.getHeightLarge()) {
                        height = postAdapter.activity.getHeightLarge();
                    }
                } else {
                    // Landscape pictures keep the small width, and the height is smaller because
                    // height over width is below 1.
                    width = postAdapter.activity.getHeightSmall();
                    height = (int) (width * Float.valueOf(Float.valueOf(post.getExtra().getHeight()) / Float.valueOf(post.getExtra().getWidth())));
                }

            } else {

                // For video, a zero width falls back to a square cell instead of a ratio;
                // landscape video spans the full screen width.
                if (post.getExtra().getWidth() <= post.getExtra().getHeight()) {
                    width = postAdapter.activity.getHeightMedium();
                    height = post.getExtra().getWidth() == 0 ? width : (int) (width * Float.valueOf(Float.valueOf(post.getExtra().getHeight()) / Float.valueOf(post.getExtra().getWidth())));
                } else {
                    width = postAdapter.activity.screenWidth;
                    height = (int) (width * Float.valueOf(Float.valueOf(post.getExtra().getHeight()) / Float.valueOf(post.getExtra().getWidth())));
                }
            }

            layoutParams2.width = width;
            layoutParams2.height = height;
            img_pic.setLayoutParams(layoutParams2);
            ImageLoader.loadUrlImageSized(mContext, s, img_pic, width, height);
        } else {
            // Two or four items sit in a two-column grid (see PostAdapter), but each cell is still
            // a third of the screen width minus 32dp. At 1080px and 3x density that is (1080 - 96)
            // / 3 = 328px.
            if (post.getMedia().size() == 2 || post.getMedia().size() == 4) {
                layoutParams2.width = (postAdapter.activity.screenWidth - DensityUtil.dp2px(mContext, 32.0F)) / 3;
                layoutParams2.height = (postAdapter.activity.screenWidth - DensityUtil.dp2px(mContext, 32.0F)) / 3;
                img_pic.setLayoutParams(layoutParams2);
                // The resize query asks the image host for a 400x400 version, and the loader
                // decodes it at 150dp square.
                ImageLoader.loadUrlImageSized(mContext, s + "?x-oss-process=image/resize,h_400,w_400", img_pic, DensityUtil.dp2px(mContext, 150.0F), DensityUtil.dp2px(mContext, 150.0F));
            } else {
                // The count overlay gets the same square size so it covers the whole sixth cell.
                layoutParams3.width = layoutParams2.width = (postAdapter.activity.screenWidth - DensityUtil.dp2px(mContext, 32.0F)) / 3;
                layoutParams3.height = layoutParams2.height = (postAdapter.activity.screenWidth - DensityUtil.dp2px(mContext, 32.0F)) / 3;

                img_pic.setLayoutParams(layoutParams2);
                tv_num.setLayoutParams(layoutParams3);

                ImageLoader.loadUrlImageSized(mContext, s + "?x-oss-process=image/resize,h_400,w_400", img_pic, DensityUtil.dp2px(mContext, 150.0F), DensityUtil.dp2px(mContext, 150.0F));
            }
        }

        img_pic.setOnClickListener(new MediaItemClickListener(this, position));
    }
}
