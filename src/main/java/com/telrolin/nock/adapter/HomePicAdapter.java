/*
 * Binds a list of image path strings into square grid cells. Each cell is sized from the screen
 * width minus a 35dp margin, divided by three, and its image is loaded through ImageUrlHelper and
 * ImageLoader at a fixed requested size.
 */
package com.telrolin.nock.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.telrolin.nock.R;
import com.gcssloop.widget.RCRelativeLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.ImageUrlHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomePicAdapter extends CommonAdapter<String> {
    public ArrayList<String> datas;
    private Context context;
    public int screenWidth;

    public HomePicAdapter(Context context, int layoutId, ArrayList<String> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.datas = datas;
        // Read once at construction; the sizing in convert does not follow later changes in width.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        RCRelativeLayout img = (RCRelativeLayout) holder.itemView.findViewById(R.id.rel_ba);
        ImageView img_pic = holder.itemView.findViewById(R.id.img_pic);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        // Worked case: 1080 px width with 35dp converting to 105 px gives (1080 - 105) / 3 = 325
        // after integer division, used as both weight and height.
        params.weight = (screenWidth - DensityUtil.dp2px(mContext, 35.0F)) / 3;
        params.height = (screenWidth - DensityUtil.dp2px(mContext, 35.0F)) / 3;
        img.setLayoutParams(params);
        // The request is always 150dp square, whatever the computed cell size.
        ImageLoader.loadUrlImageSized(context, ImageUrlHelper.getImageUrl(context, s), img_pic, DensityUtil.dp2px(context, 150.0F), DensityUtil.dp2px(context, 150.0F));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Only delegates to the superclass binding.
        super.onBindViewHolder(holder, position, payloads);
    }
}
