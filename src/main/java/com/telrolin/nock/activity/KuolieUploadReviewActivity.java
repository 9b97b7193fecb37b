/*
 * Preview screen (title 预览) showing the text, up to three images and the chosen like-tags passed
 * in the intent, below the current user's profile header. initView reads the extras first and
 * filters the full like list down to the selected ids. It then fills the text and images, starts
 * the profile request and plays the Lottie animation. loadUserProfile fills the header
 * asynchronously on success; a failure leaves the layout defaults. showImages decides from the
 * number of paths which of three fixed image slots are visible.
 */
package com.telrolin.nock.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.KuolieLikeBean;
import com.telrolin.nock.bean.MyProfileBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.RoundImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.api.NockApiRepository;
import app.util.ImageLoader;
import app.util.ImageUrlHelper;
import app.util.StringUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

public class KuolieUploadReviewActivity extends BaseActivity {
    /**
     * Adapter over likedRecords; it is built only when a "like" extra arrives and stays null
     * otherwise.
     */
    public CommonAdapter<KuolieLikeBean.DataBean.RecordsBean> likeAdapter;
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_ba)
    public ImageView img_ba;
    @BindView(R.id.img_icon)
    public RoundImageView img_icon;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.img_sex)
    public ImageView img_sex;
    @BindView(R.id.tv_authentication_tag)
    public TextView tv_authentication_tag;
    @BindView(R.id.rec_like)
    public RecyclerView rec_like;
    @BindView(R.id.tv_des)
    public TextView tv_des;
    @BindView(R.id.img_pic1)
    public RoundedImageView img_pic1;
    @BindView(R.id.img_pic2)
    public RoundedImageView img_pic2;
    @BindView(R.id.img_pic3)
    public RoundedImageView img_pic3;
    @BindView(R.id.rel_img3)
    public RelativeLayout rel_img3;
    @BindView(R.id.rel_img2)
    public RelativeLayout rel_img2;
    @BindView(R.id.rel_img1)
    public RelativeLayout rel_img1;
    @BindView(R.id.lottie_anim)
    public LottieAnimationView lottie_anim;

    /**
     * These defaults keep the screen working without extras: empty text, no images, no selected
     * ids.
     */
    public String description = "";
    public List<String> imagePaths = new ArrayList<>();  //传递过来的图片路径
    public List<Integer> likedIds = new ArrayList<>();    //传递过来的被选中的icon id
    public List<KuolieLikeBean.DataBean.RecordsBean> likedRecords = new ArrayList<>();
    /**
     * Full like list from the "like" extra; likedRecords keeps only the entries whose id appears
     * in likedIds.
     */
    private KuolieLikeBean likeBean;

    private void setBackListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //有几张图就显示几个ImageView，并进行赋值
    private void showImages() {
        // The branches match exact sizes and exclude each other. Zero hides all slots; one to
        // three show slots 1 to n and load the paths in order. More than three matches no branch,
        // so visibility stays as the layout set it and nothing is loaded.
        if (imagePaths.size() == 0) {
            rel_img1.setVisibility(View.INVISIBLE);
            rel_img2.setVisibility(View.INVISIBLE);
            rel_img3.setVisibility(View.INVISIBLE);
        }

        if (imagePaths.size() == 1) {
            rel_img1.setVisibility(View.VISIBLE);
            rel_img2.setVisibility(View.INVISIBLE);
            rel_img3.setVisibility(View.INVISIBLE);
            loadImage(img_pic1, imagePaths.get(0));
        }


        if (imagePaths.size() == 2) {
            rel_img1.setVisibility(View.VISIBLE);
            rel_img2.setVisibility(View.VISIBLE);
            rel_img3.setVisibility(View.INVISIBLE);
            loadImage(img_pic1, imagePaths.get(0));
            loadImage(img_pic2, imagePaths.get(1));
        }

        if (imagePaths.size() == 3) {
            rel_img1.setVisibility(View.VISIBLE);
            rel_img2.setVisibility(View.VISIBLE);
            rel_img3.setVisibility(View.VISIBLE);
            loadImage(img_pic1, imagePaths.get(0));
            loadImage(img_pic2, imagePaths.get(1));
            loadImage(img_pic3, imagePaths.get(2));
        }


    }

    @Override
    public void initView() {
        tv_title.setText("预览");
        //获取传递过来的信息
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Each key is read only when present, so missing keys keep the defaults above.
            if (bundle.containsKey("word")) {
                description = bundle.getString("word");
            }
            if (bundle.containsKey("list_img")) {
                imagePaths = bundle.getStringArrayList("list_img");
            }
            if (bundle.containsKey("list_like")) {
                likedIds = bundle.getIntegerArrayList("list_like");
            }
            // "list_like" is read before this, so the filter sees the selected ids; if it was
            // absent, likedIds is empty and no record is kept.
            if (bundle.containsKey("like")) {
                likeBean = (KuolieLikeBean) bundle.getSerializable("like");
                // Keeps records in the order of the full list, not of likedIds, adding a record
                // once per matching id. Example: record ids 3, 5, 8 with likedIds [8, 3] give
                // likedRecords with ids 3 then 8.
                for (int i = 0; i < likeBean.getData().getRecords().size(); i++) {
                    KuolieLikeBean.DataBean.RecordsBean record = likeBean.getData().getRecords().get(i);
                    for (int j = 0; j < likedIds.size(); j++) {
                        if (record.getId() == likedIds.get(j)) {
                            likedRecords.add(record);
                        }
                    }
                }
                // The adapter is created only here, after likedRecords is complete.
                setupLikeList();
            }
        }


        // Runs after the extras are parsed, so the text and image paths are final.
        showDescription();

        setBackListener();

        loadUserProfile();

        // The assets folder is set before the animation so that images referenced by kl_hi.json
        // load from kl_hi/ in assets.
        lottie_anim.setImageAssetsFolder("kl_hi/");
        lottie_anim.setAnimation("kl_hi.json");
        lottie_anim.playAnimation();
    }


    /**
     * 加载当前用户的资料
     */
    public void loadUserProfile() {
        // A new repository is created on each call; the observer receives the result and updates
        // the views only on success.
        NockApiRepository apiRepository = new NockApiRepository();
        apiRepository.getMyProfile().subscribe(new DefaultObserver<MyProfileBean>() {

            @Override
            public void handleError(ExceptionReason e) {

            }

            @Override
            public void onSuccess(MyProfileBean response) {
                // The whole header update is skipped when the avatar URL is null, so the name,
                // gender and tag stay unfilled as well.
                if (response != null && response.getData() != null && response.getData().getAvatar_url() != null) {
                    ImageLoader.loadUrlImage(KuolieUploadReviewActivity.this.context, response.getData().getAvatar_url(), img_icon);

                    // The background is ImageUrlHelper's default image, blurred with radius 25
                    // after downsampling by 4. It loads through the application context, so the
                    // request is not tied to this activity's lifecycle.
                    Glide.with(MyApplication.getInstanceContext()).load(ImageUrlHelper.getDefaultBackground()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4))).into(img_ba);
                    tv_name.setText(response.getData().getNickname());
                    // Gender 1 shows the man icon and 2 the woman icon; any other value hides the
                    // icon and frees its space.
                    if (response.getData().getGender() == 1) {
                        img_sex.setVisibility(View.VISIBLE);
                        img_sex.setImageResource(R.drawable.icon_man);
                    } else if (response.getData().getGender() == 2) {
                        img_sex.setVisibility(View.VISIBLE);
                        img_sex.setImageResource(R.drawable.icon_woman);
                    } else {
                        img_sex.setVisibility(View.GONE);
                    }
                    // The tag is shown only when its text is non-empty, and hidden otherwise.
                    if (StringUtils.isNotEmpty(response.getData().getAuth())) {
                        tv_authentication_tag.setVisibility(View.VISIBLE);
                        tv_authentication_tag.setText(response.getData().getAuth());
                    } else {
                        tv_authentication_tag.setVisibility(View.GONE);
                    }
                }


            }
        });
    }

    //加载图片
    public void loadImage(ImageView img, String path) {
        // Both branches make the same call with size 0 by 0, so URLs and local paths load the same
        // way.
        if (path.contains("http")) {
            ImageLoader.loadUrlImageSized(context, path, img, 0, 0);
        } else {
            ImageLoader.loadUrlImageSized(context, path, img, 0, 0);

        }
    }

    public void setupLikeList() {
        // Binds likedRecords itself, so the grid shows exactly the filtered records.
        likeAdapter = new CommonAdapter<KuolieLikeBean.DataBean.RecordsBean>(context, R.layout.kl_like_item, likedRecords) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void convert(final ViewHolder holder, KuolieLikeBean.DataBean.RecordsBean data, final int position) {
                ImageView img_kuang = (ImageView) holder.itemView.findViewById(R.id.img_kuang);
                RoundedImageView img_icon = (RoundedImageView) holder.itemView.findViewById(R.id.img_icon);

                // Each cell shows the record's icon URL.
                ImageLoader.loadUrlImage(context, data.getIcon(), img_icon);

            }
        };
        // Nested scrolling is turned off for the grid. With three columns per row, for example, 7
        // records fill three rows.
        rec_like.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        rec_like.setLayoutManager(layoutManager);
        rec_like.setAdapter(likeAdapter);
    }

    /**
     * Sets the text before the images; both read fields that initView fills.
     */
    public void showDescription() {
        tv_des.setText(description);
        showImages();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kuolie_upload_review;
    }
}
