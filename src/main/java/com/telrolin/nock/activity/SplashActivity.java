/*
 * Runs the launch screen. On first start it either asks the user to accept the terms in a modal
 * dialog or, once they are accepted, waits a second and shows a cached splash ad. It then routes
 * to login, guide or the main screen. A picture ad is loaded by Glide on a worker thread and
 * handed back to the main thread through uiHandler, while a video ad plays in AdVideoPlayer.
 * Either ad starts a countdown on handler that pauses while the activity is not resumed. The skip
 * label, the end of the countdown or a failed image load each end in goToMainOrLogin.
 */
package com.telrolin.nock.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixnovik.api.SplashAdBean;
import com.ixnovik.api.SplashAdExtraBean;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.cache.AdConfig;
import com.telrolin.nock.ui.community.TopicActivity;
import com.telrolin.nock.ui.register.SelectLoginActivity;
import com.telrolin.nock.ui.zone.ZoneDetailPageActivity;
import com.telrolin.nock.view.video.AdVideoPlayer;

import cn.jzvd.JZMediaSystem;
import app.net.ApiConstants;
import app.prefs.AppPrefs;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;
import app.util.DensityUtil;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.ExecutionException;

public class SplashActivity extends BaseActivity {



    @BindView(R.id.ivAd)
    public ImageView ivAd;

    private BaseDialog treatyDialog;
    @BindView(R.id.tvCount)
    public TextView tvCount;

    /**
     * Lets the terms-or-ad decision in initView run at most once per instance; the screen metrics
     * and bar styling above the guard still run on every call.
     */
    private boolean isFirstLaunch = true; // 标记是否首次执行初始化
    private int countdownSeconds = 3; // 倒计时秒数
    /**
     * Created while the activity is constructed on the main thread, so its countdown ticks run
     * there and may update views.
     */
    private Handler handler = new Handler(); // 用于设置倒计时的Handler
    private boolean isVisible = true; // 标记Activity是否可见
    public DisplayMetrics displayMetrics;
    public int screenWidth;
    public int screenHeight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    // 启动跳过倒计时
    private void startCountdown() {
        // Each tick runs one second after the previous one. With countdownSeconds at 3, the label
        // reads 2s after one second and 1s after two. On the third tick the count reaches 0 and
        // the screen navigates, so the ad stays up for about three visible seconds.
        Runnable countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (isVisible) {
                    countdownSeconds--;
                    if (countdownSeconds > 0) {
                        String tvSeconds = "跳过广告" + countdownSeconds + "s";
                        tvCount.setText(tvSeconds);
                        handler.postDelayed(this, 1000); // 1秒后继续倒计时
                    } else {
                        goToMainOrLogin(); // 跳转到下一个页面
                    }
                } else {
                    // The tick reschedules itself without decrementing, so time spent paused, for
                    // example while an ad's target page is open, is not counted.
                    handler.postDelayed(this, 1000); // Activity不可见时暂停计数，1秒后再检查
                }
            }
        };
        handler.postDelayed(countdownRunnable, 1000); // 1秒后开始倒计时
    }

    @Override
    public void initView() {
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        Log.e("sssssssss",screenWidth+",,,,"+screenHeight);
        // Colour int 0 makes the status and navigation bars transparent, dark status icons are
        // requested, and the layout is allowed to draw behind the bars.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColorInt(0).navigationBarColorInt(0).fitsSystemWindows(false).init();
        if (!isFirstLaunch) {
            return;
        }
        isFirstLaunch = false;
        // Until the terms are accepted no ad is shown; accepting in the dialog navigates straight
        // on.
        if (!AppPrefs.isTreaty(this)) {
            showTreatyDialog();
        } else {
            // After a one-second pause the cached bean decides the path: a non-null bean is
            // displayed, while null means there is no ad and the screen navigates at once.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashAdBean splashAdBean = AdConfig.getSplashAdBean();
                    if (splashAdBean != null) {
                        Log.d("tanfan", "splashAdBean = " + splashAdBean);
                        showAd(splashAdBean);
                    } else {
                        goToMainOrLogin();
                    }
                }
            }, 1000);
        }
    }


    @Override
    public void showTreatyDialog() {
        // Once the terms are accepted, the dialog is never shown again.
        if (AppPrefs.isTreaty(this))
        {
            return;
        }
        (treatyDialog=new BaseDialog(SplashActivity.this, R.layout.treatydialog_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                TextView tv_user=holder.getItemView().findViewById(R.id.tv_user);
                TextView tv_privacy=holder.getItemView().findViewById(R.id.tv_privacy);
                TextView tv_angree=holder.getItemView().findViewById(R.id.tv_angree);
                TextView tv_cancle=holder.getItemView().findViewById(R.id.tv_cancle);
                tv_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(SplashActivity.this, WebActivity.class);
                        intent.putExtra("webTitle","用户协议");
                        intent.putExtra("webUrl", ApiConstants.API_KEY);
                        startActivity(intent);
                    }
                });
                tv_privacy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(SplashActivity.this,WebActivity.class);
                        intent.putExtra("webTitle","隐私政策");
                        intent.putExtra("webUrl", ApiConstants.API_SECRET);
                        startActivity(intent);
                    }
                });
                tv_angree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The acceptance is saved before navigating, so the next launch takes the
                        // ad path in initView. The dialog is dismissed before finish so it is not
                        // left attached to a finishing window.
                        AppPrefs.setTreaty(getApplicationContext(),true);
                        goToMainOrLogin();
                        dismiss();
                        finish();
                    }
                });
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining only finishes the splash and saves nothing, so the dialog
                        // appears again on the next launch.
                        finish();
                    }
                });
            }
        }).setDimAmount(0.4)
                .setBottomAnimation()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setSize(DensityUtil.dp2px(getApplicationContext(),290),DensityUtil.dp2px(getApplicationContext(),300))
                .show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks so a destroyed splash does not navigate again.
        handler.removeCallbacksAndMessages(null); // 移除所有未处理的消息
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false; // Activity不可见时暂停倒计时
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true; // Activity可见时恢复倒计时
    }


    private void goToMainOrLogin() {
        // The token must not be null, since length() is called on it directly here and below.
        Log.e("get_access_token", "length = " + AppPrefs.getAccessToken(this).length());
        // A token shorter than 20 characters counts as logged out. For example, an empty token
        // (length 0) goes to SelectLoginActivity if the guide was already seen, and otherwise to
        // GuideActivity. A token of 20 characters or more goes to MainActivity. showAd uses the
        // same threshold to gate ad clicks.
        if (AppPrefs.getAccessToken(this).length() < 20)
        {
            Intent intent = new Intent(this, AppPrefs.isGuide(this) ? SelectLoginActivity.class : GuideActivity.class);
            // Both branches finish the splash after starting the next screen, so pressing back
            // there does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        else
        {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }


    // 图片点击事件
    private void onImageAdClicked(SplashAdBean splashAdBean, View view) {
        handleAdClick(splashAdBean);
    }

    // 视频点击事件
    private void onVideoAdClicked(SplashAdBean splashAdBean, View view) {
        handleAdClick(splashAdBean);
    }

    /**
     * Routes an ad tap by click_type. "url" opens the extra's url in WebActivity with an empty
     * title, "topic" opens TopicActivity with topic_id, and "post" opens ZoneDetailPageActivity. A
     * missing extra or id does nothing, and so does any other type. The splash is not finished
     * here, so coming back resumes the countdown through onResume.
     */
    private void handleAdClick(SplashAdBean splashAdBean) {
        String click_type = splashAdBean.getClick_type();
        if (TextUtils.equals(click_type, "url")) {
            SplashAdExtraBean extra_url = splashAdBean.getExtra();
            if (extra_url == null) {
                return;
            }
            String jumpUrl = extra_url.getUrl();
            if (jumpUrl == null) {
                return;
            }
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("webTitle", "");
            intent.putExtra("webUrl", jumpUrl);
            startActivity(intent);
        } else if (TextUtils.equals(click_type, "topic")) {
            SplashAdExtraBean topicId = splashAdBean.getExtra();
            if (topicId == null) {
                return;
            }
            String jumpUrl = topicId.getTopic_id();
            if (jumpUrl == null) {
                return;
            }
            Intent intent = new Intent(this, TopicActivity.class);
            intent.putExtra("topicId", jumpUrl);
            startActivity(intent);
        } else if (TextUtils.equals(click_type, "post")) {
            SplashAdExtraBean topicId = splashAdBean.getExtra();
            if (topicId == null) {
                return;
            }
            Long postID = topicId.getPost_id();
            if (postID == null) {
                return;
            }
            Intent intent = new Intent(this, ZoneDetailPageActivity.class);
            // The Long id is passed as text, so 12345 becomes "12345" under the key id.
            intent.putExtra("id", String.valueOf(postID));
            startActivity(intent);
        }
    }

    @BindView(R.id.iv_logo)
    public View ivLogo;
    @BindView(R.id.bg_ad)
    public View bgAd;
    /**
     * Its callback returns false, so plain messages fall through to Handler.handleMessage. It is
     * used only to post Runnables to the main thread, from initView and from the Glide listener.
     */
    public Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return false;
        }
    });

    @BindView(R.id.adVideoPlay)
    public AdVideoPlayer adVideoPlay;

    /**
     * Picks the display path by bean type. The count label is wired as a skip button in every
     * case.
     */
    private void showAd(SplashAdBean splashAdBean) {
        String uri = splashAdBean.getUri();
        if (splashAdBean.isPicture()) {
            // Glide's submit().get() blocks until the bitmap loads or fails, so it runs on its own
            // thread. The listener posts every view change and navigation to uiHandler instead of
            // touching views from here.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Glide.with(MyApplication.getInstanceContext())
                                .asBitmap()
                                .load(uri)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        uiHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                goToMainOrLogin();
                                            }
                                        });

                                        // Returning false lets Glide also fail the future, so get
                                        // throws ExecutionException, which is caught below without
                                        // navigating a second time.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        uiHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The ad views appear and the countdown starts only
                                                // after the bitmap is ready, so a slow load delays
                                                // both.
                                                bgAd.setVisibility(View.VISIBLE);
                                                ivLogo.setVisibility(View.VISIBLE);
                                                tvCount.setVisibility(View.VISIBLE);
                                                ivAd.setImageBitmap(resource);
                                                ivAd.setVisibility(View.VISIBLE);
                                                adVideoPlay.setVisibility(View.GONE);
                                                startCountdown();
                                            }
                                        });
                                        return false;
                                    }
                                })
                                .submit().get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                        // The failed load has already posted the navigation from onLoadFailed.
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Interruption ends the wait without a load result, so this path navigates
                        // itself.
                        goToMainOrLogin();
                    }
                }
            });
            thread.start();
            // 图片点击事件
            if (AppPrefs.getAccessToken(this).length() >= 20)
            {
                // A tap opens the ad target only when the token has 20 or more characters, the
                // same logged-in test used in goToMainOrLogin.
                ivAd.setOnClickListener(view -> onImageAdClicked(splashAdBean, view));
            }
        } else if (splashAdBean.isVideo()) {
            // A video ad shows its player straight away, unlike the picture path, which waits for
            // the bitmap.
            bgAd.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
            ivAd.setVisibility(View.GONE);
            adVideoPlay.setVisibility(View.VISIBLE);
            Jzvd.setVideoImageDisplayType(2);
            adVideoPlay.setUp(uri, "", 0, JZMediaSystem.class);
            adVideoPlay.startVideo();
            // The countdown waits for the player's playing callback, so start-up buffering does
            // not use up the countdown seconds.
            adVideoPlay.setOnPlayingListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startCountdown();
                    return null;
                }
            });
            // 视频点击事件
            if (AppPrefs.getAccessToken(this).length() >= 20)
            {
                adVideoPlay.setOnClickListener(view -> onVideoAdClicked(splashAdBean, view));
            }
        }
        // Lets the user skip at any moment, even before the countdown has started.
        tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMainOrLogin();
            }
        });
    }
}
