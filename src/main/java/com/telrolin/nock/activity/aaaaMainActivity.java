/*
 * Activity with one bound image and an ImageAdapter that shows each drawable id from images as a
 * blurred picture with a button. images is created in the constructor and filled by loadImages,
 * which appends seven drawables in a fixed order. getItemCount reads the list's size, so the
 * adapter shows only what has been added. The button shows the list size, and a tap repeats it in
 * a toast.
 */
package com.telrolin.nock.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.base.MyApplication;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class aaaaMainActivity extends BaseActivity {
    @BindView(R.id.img_ba)

    public ImageView img_ba;


    /**
     * Drawable resource ids, shared by loadImages and ImageAdapter.
     */
    private List<Integer> images;

    public aaaaMainActivity() {
        images = new ArrayList<>();
    }


    /**
     * Each call appends seven ids without clearing, so two calls give 14 entries and duplicate
     * rows.
     */
    private void loadImages() {

        images.add(R.drawable.img_bg_login);
        images.add(R.drawable.ic_launcher);
        images.add(R.drawable.img_select_circle_jk_v2);
        images.add(R.drawable.img_select_circle_lolita);
        images.add(R.drawable.img_select_circle_cospaly);
        images.add(R.drawable.pic_1);
        images.add(R.drawable.user_background);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aaaa_main;
    }

    @Override
    public void initView() {
    }

    public class ImageAdapter extends RecyclerView.Adapter {
        /**
         * Private constructor on an inner class: only aaaaMainActivity code can create it, and
         * each instance reads that activity's images.
         */
        private ImageAdapter() {
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            ImageView avatarView = viewHolder.avatarView;
            Button actionButton = viewHolder.actionButton;


            // The text is the list size, not the position, e.g. with seven images every row reads
            // "7".
            actionButton.setText(images.size() + "");


            // Loads with the application context; BlurTransformation(25, 4) blurs with radius 25
            // after downsampling by a factor of 4.
            Glide.with(MyApplication.getInstanceContext())
                    .load(images.get(position))
                    .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 4)))
                    .into(avatarView);


            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    ToastUtils.show2(images.size() + "");


                }
            });

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for layout parameters but not attached, which
            // RecyclerView requires.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aaaitem, parent, false);
            ImageViewHolder viewHolder = new ImageViewHolder(view);

            return viewHolder;
        }

        /**
         * Caches the four child views, found once per created view, so binding does no lookups.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView avatarView;
            public ImageView likeView;
            public ImageView dislikeView;

            public Button actionButton;

            public ImageViewHolder(View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.iv_avatar);
                likeView = itemView.findViewById(R.id.iv_like);
                dislikeView = itemView.findViewById(R.id.iv_dislike);
                actionButton = itemView.findViewById(R.id.tv_btn);
            }
        }
    }

}
