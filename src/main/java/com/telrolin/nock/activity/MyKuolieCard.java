/*
 * Displays the signed-in user's own card: avatar, blurred default background, name, gender icon,
 * badge, interest icons, description, city, up to three photos, and a button that opens or closes
 * the card. onResume calls loadDetail each time, which fetches the card for the stored user id,
 * fills every view from the response and keeps the response in detail. Tapping the state button
 * reads detail: an open card asks for confirmation in a dialog before updateOpenState sends 0,
 * while a closed card sends 1 at once. On success updateOpenState changes detail's open value and
 * the button label and posts a RefreshEvent; errors from either request are ignored.
 */
package com.telrolin.nock.activity;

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
import com.telrolin.nock.bean.KlcardcloseOrOpenBean;
import com.telrolin.nock.bean.KuolieDetailBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.RoundImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.event.RefreshEvent;
import app.prefs.AppPrefs;
import app.api.NockApiRepository;
import app.util.ImageUrlHelper;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;
import jp.wasabeef.glide.transformations.BlurTransformation;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyKuolieCard extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_location)
    public TextView tv_location;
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
    /**
     * Built anew by setupLikeList on every load whose response carries an interest list.
     */
    public CommonAdapter<KuolieDetailBean.DataBean.InterestListBean> adapter;
    @BindView(R.id.lottie_anim)
    public LottieAnimationView lottie_anim;
    @BindView(R.id.tv_state)
    public TextView tv_state;
    /**
     * Replaced by a fresh list on each load that has photos, so earlier photos do not carry over.
     */
    public List<String> photos = new ArrayList<>();
    /**
     * Holds the last successful response; updateOpenState changes the open flag inside it in
     * place.
     */
    public KuolieDetailBean detail;
    @BindView(R.id.tv_edit)
    public TextView tv_edit;
    /**
     * Holds the most recent close dialog, which updateOpenState dismisses once closing succeeds.
     */
    private BaseDialog popup;

    @Override
    public void initData() {
        tv_title.setText("查看");
        bindClickListeners();
        initLottie();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_kuolie_card;
    }

    private void bindClickListeners() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // detail stays null until the first successful load, so tapping this button before
                // that does nothing. An open value other than 0 or 1 does nothing.
                if (detail == null) {
                    return;
                }
                if (detail.getData().getOpen() == 1) {
                    showCloseDialog();
                } else if (detail.getData().getOpen() == 0) {
                    updateOpenState("" + AppPrefs.getUserId(MyKuolieCard.this.context), "1");
                }

            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the edit screen. When the user comes back, onResume reloads the card so
                // the changes show.
                openActivity(UploadKuolieActivity.class);
            }
        });

    }

    private void initLottie() {
        // Images referenced by the animation JSON are read from the kl_hi assets folder, so the
        // folder and the JSON must match.
        lottie_anim.setImageAssetsFolder("kl_hi/");
        lottie_anim.setAnimation("kl_hi.json");
        lottie_anim.playAnimation();
    }

    /**
     * Chooses visibility by list size. With 2 photos, slots 1 and 2 show and slot 3 is invisible
     * but still takes up its space. More than three photos match no branch, so visibility and
     * images stay as they were.
     */
    private void showPhotos() {
        if (photos.size() == 0) {
            rel_img1.setVisibility(View.INVISIBLE);
            rel_img2.setVisibility(View.INVISIBLE);
            rel_img3.setVisibility(View.INVISIBLE);
        }
        if (photos.size() == 1) {
            rel_img1.setVisibility(View.VISIBLE);
            rel_img2.setVisibility(View.INVISIBLE);
            rel_img3.setVisibility(View.INVISIBLE);
            loadPhoto(img_pic1, photos.get(0));

        }
        if (photos.size() == 2) {
            rel_img1.setVisibility(View.VISIBLE);
            rel_img2.setVisibility(View.VISIBLE);
            rel_img3.setVisibility(View.INVISIBLE);
            loadPhoto(img_pic1, photos.get(0));
            loadPhoto(img_pic2, photos.get(1));
        }
        if (photos.size() == 3) {

            rel_img1.setVisibility(View.VISIBLE);
            rel_img2.setVisibility(View.VISIBLE);
            rel_img3.setVisibility(View.VISIBLE);
            loadPhoto(img_pic1, photos.get(0));
            loadPhoto(img_pic2, photos.get(1));
            loadPhoto(img_pic3, photos.get(2));
        }
    }

    /**
     * Continue sends the close request but leaves the dialog open; updateOpenState dismisses it
     * only when the server accepts, so after a failure the dialog stays up. The dialog is 300 by
     * 170 dp converted to device pixels, dims the screen behind it by half and slides in from the
     * bottom.
     */
    public void showCloseDialog() {
        // keep the dialog itself so it can be dismissed once the card is closed
        (popup = new BaseDialog(context, R.layout.close_klcard_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {

                TextView tv_continue = holder.getItemView().findViewById(R.id.tv_continue);
                TextView tv_cancle = holder.getItemView().findViewById(R.id.tv_cancle);


                tv_continue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateOpenState("" + AppPrefs.getUserId(MyKuolieCard.this.context), "0");
                    }
                });

                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

            }


        }).setDimAmount(0.5).setBottomAnimation().setSize(DensityUtil.dp2px(context, 300), DensityUtil.dp2px(context, 170)).show();
    }

    public void loadDetail() {
        // The stored user id is turned into a string by concatenation with "", so this request
        // always asks for the signed-in user's own card.
        new NockApiRepository().getKuolieDetail("" + AppPrefs.getUserId(context)).subscribe(new DefaultObserver<KuolieDetailBean>() {
            @Override
            public void onSuccess(KuolieDetailBean response) {
                // A response without data or without a simple profile changes nothing, leaving the
                // previous detail and views in place.
                if (response != null && response.getData() != null && response.getData().getSimple_profile() != null) {
                    detail = response;
                    if (response.getData().getSimple_profile() != null) {
                        ImageLoader.loadUrlImage(MyKuolieCard.this.context, response.getData().getSimple_profile().getAvatar_url(), img_icon);
                        // The background never comes from the response: it is ImageUrlHelper's
                        // default image, blurred with radius 25 after downsampling by 4, and
                        // loaded with the application context.
                        Glide.with(MyApplication.getInstanceContext()).load(ImageUrlHelper.getDefaultBackground()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4))).into(img_ba);
                        tv_name.setText(response.getData().getSimple_profile().getNickname());
                        // Gender 1 shows the man icon and 2 the woman icon; any other value hides
                        // the icon with GONE, so it takes up no space.
                        if (response.getData().getSimple_profile().getGender() == 1) {
                            img_sex.setVisibility(View.VISIBLE);
                            img_sex.setImageResource(R.drawable.icon_man);
                        } else if (response.getData().getSimple_profile().getGender() == 2) {
                            img_sex.setVisibility(View.VISIBLE);
                            img_sex.setImageResource(R.drawable.icon_woman);
                        } else {
                            img_sex.setVisibility(View.GONE);
                        }
                        if (StringUtils.isNotEmpty(response.getData().getSimple_profile().getAuth())) {
                            tv_authentication_tag.setVisibility(View.VISIBLE);
                            tv_authentication_tag.setText(response.getData().getSimple_profile().getAuth());
                        } else {
                            tv_authentication_tag.setVisibility(View.GONE);

                        }


                    }
                    if (response.getData().getInterest_list() != null) {
                        // setupLikeList reads detail, which is assigned above, so this call must
                        // come after that assignment.
                        setupLikeList();
                    }
                    // With no words in the response, the previous description stays on screen.
                    if (response.getData().getWords() != null) {
                        tv_des.setText(response.getData().getWords());
                    }
                    if (StringUtils.isNotEmpty(response.getData().getCity())) {
                        tv_location.setVisibility(View.VISIBLE);
                        tv_location.setText(response.getData().getCity());
                    } else {
                        tv_location.setVisibility(View.GONE);
                    }


                    // The photos are copied item by item into a new list before showPhotos reads
                    // it; a null list leaves the old photos on screen.
                    if (response.getData().getPhotos() != null) {
                        photos = new ArrayList<>();
                        for (int i = 0; i < response.getData().getPhotos().size(); i++) {
                            photos.add(response.getData().getPhotos().get(i));
                        }
                        showPhotos();
                    }


                    // The label names the action a tap will take: 关闭 (close) for an open card and
                    // 开启 (open) for a closed one. Any other value leaves the label unchanged.
                    if (response.getData().getOpen() == 1) {
                        tv_state.setText("关闭");
                    } else if (response.getData().getOpen() == 0) {
                        tv_state.setText("开启");
                    }

                }
            }

            @Override
            public void handleError(ExceptionReason erroe) {

            }
        });
    }

    /**
     * Needs detail to be non-null; both callers are reached only after the tap handler has checked
     * it. openState is "0" to close the card and "1" to open it.
     */
    public void updateOpenState(String uid, String openState) {
        new NockApiRepository().getKlCardCloseOrOpen(uid, openState).subscribe(new DefaultObserver<KlcardcloseOrOpenBean>() {
            @Override
            public void onSuccess(KlcardcloseOrOpenBean response) {
                // isData tells whether the server accepted the change; if not, a failure toast
                // shows and detail stays as it was.
                if (response != null && response.isData()) {
                    if (openState.equals("0")) {
                        detail.getData().setOpen(0);
                        ToastUtils.show2("关闭成功");
                        if (null != popup) {
                            popup.dismiss();
                        }
                    } else if (openState.equals("1")) {
                        detail.getData().setOpen(1);
                        ToastUtils.show2("开启成功");
                    }

                    // Recomputes the label from detail by the same rule loadDetail uses.
                    if (detail.getData().getOpen() == 1) {
                        tv_state.setText("关闭");
                    } else if (detail.getData().getOpen() == 0) {
                        tv_state.setText("开启");
                    }

                } else {
                    ToastUtils.show2("失败");
                }
                // Posted after both accepted and rejected responses, but not when the request
                // errors, because handleError does nothing.
                EventBus.getDefault().post(new RefreshEvent(true));
            }

            @Override
            public void handleError(ExceptionReason erroe) {

            }
        });
    }

    public void loadPhoto(ImageView img, String path) {
        // path must be non-null, since contains is called on it.
        if (path.contains("http")) {
            ImageLoader.loadUrlImageSized(context, path, img, 0, 0);
        } else {
            ImageLoader.loadUrlImageSized(context, path, img, 0, 0);
        }
    }

    public void setupLikeList() {
        // The adapter is backed directly by detail's interest list, and each row shows one
        // interest's icon.
        adapter = new CommonAdapter<KuolieDetailBean.DataBean.InterestListBean>(context, R.layout.kl_like_item, detail.getData().getInterest_list()) {
            @Override
            public void onBindViewHolder(final ViewHolder holder,
                                         final int position) {
                super.onBindViewHolder(holder, position);


            }


            @Override


            public void convert(final ViewHolder holder, final KuolieDetailBean.DataBean.InterestListBean head, final int position) {

                ImageView img_kuang = holder.itemView.findViewById(R.id.img_kuang);
                RoundedImageView img_icon = holder.itemView.findViewById(R.id.img_icon);
                // This img_icon is the row's own view and shadows the activity field of the same
                // name.
                ImageLoader.loadUrlImage(MyKuolieCard.this.context, head.getIcon(), img_icon);


            }


        };
        // With nested scrolling off, the grid moves with its parent instead of scrolling by
        // itself.
        rec_like.setNestedScrollingEnabled(false);
        // a grid needs at least one span, even when the interest list is empty
        GridLayoutManager manager = new GridLayoutManager(context, Math.max(1, detail.getData().getInterest_list().size()));

        // The span count equals the number of interests, so all icons share one row: 4 interests
        // give 4 columns in a single row.
        rec_like.setLayoutManager(manager);
        rec_like.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        // Refetches the card every time the screen resumes, including the first show and the
        // return from the edit screen.
        super.onResume();
        loadDetail();
    }
}
