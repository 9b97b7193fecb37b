/*
 * Shows a web page in a WebView and lets the page call back into the app. initView reads the
 * title, URL and share code from the launching intent, appends isApp and the stored user id to the
 * URL, loads it, and exposes this activity to page scripts as nock_android. Page calls reach the
 * @JavascriptInterface methods, which open detail, video or upload screens, step back in history,
 * or start sharing. Sharing fetches a share config, loads its picture on a worker thread and ends
 * in showShareDialog. Fullscreen video is moved into mLayout and forces landscape.
 */
package com.telrolin.nock.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.CookieSyncManager;
import com.telrolin.nock.Nav;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.BaseBean;
import com.telrolin.nock.bean.JoinOrganizationBean;
import com.telrolin.nock.bean.ShareConfigBean;
import com.telrolin.nock.net.DefaultObserver;

import app.common.core.event.UploadFinishEvent;
import app.api.NockApiRepository;
import app.prefs.AppPrefs;
import app.ui.dialog.BaseDialog;
import app.util.ActivityStack;
import app.util.DensityUtil;
import app.util.ImageUrlHelper;
import app.util.StringUtils;
import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends BaseActivity {
    @BindView(R.id.webview)
    public WebView webview;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.my_title)
    public LinearLayout my_title;

    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.img_share)
    public ImageView img_share;

    /**
     * Comes from the intent extra share_code; when it is non-empty, initView fetches the config
     * that controls the share button.
     */
    private String shareCode = "";

    /**
     * Set from the intent, or filled in later by title polling; once it is non-empty,
     * onPageFinished no longer polls.
     */
    private String webTitle;
    private String webUrl;
    /**
     * Holds the most recently created title-polling timer; onDestroy cancels whichever timer it
     * references at that point.
     */
    private Timer timer;
    @BindView(R.id.fl_video)
    public FrameLayout mLayout;
    /**
     * Non-null only while a page video is shown fullscreen in mLayout; onShowCustomView uses it to
     * refuse a second custom view.
     */
    private View fullscreenView;
    /**
     * Kept from onShowCustomView so that onHideCustomView can tell the WebView the custom view is
     * gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    public DisplayMetrics metrics;
    /**
     * Pixel width of the default display, read by ShowShareDialogTask as the share dialog's width.
     */
    public int screenWidth;
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            return false;
        }
    });
    /**
     * Set only when loadShareConfig gets a response with non-empty data; the share button shares
     * this cached config.
     */
    private ShareConfigBean shareConfig;
    /**
     * Non-null while a share dialog is open, so repeated share requests are ignored until
     * onDismiss clears it.
     */
    private BaseDialog shareDialog;

    @NonNull
    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Polling runs only when the intent gave no usable title, or when no earlier poll
                // has set one.
                if (StringUtils.isEmpty(webTitle)) {
                    timer = new Timer();
                    if (timer != null) {
                        // 轮询网页标题，取到后显示在标题栏
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A title that is contained in the current URL is skipped
                                        // and polling goes on. For example, the title page/a with
                                        // the URL host/page/a keeps polling, while the title News
                                        // is accepted.
                                        if (StringUtils.isNotEmpty(webview.getTitle()) && !webview.getUrl().contains(webview.getTitle())) {
                                            webTitle = webview.getTitle();
                                            Log.e(",,,,,", webTitle);
                                            if (!StringUtils.isEmpty(webTitle)) {
                                                tv_title.setText(webTitle);
                                            }
                                            // Stops further ticks once a real title is taken; if
                                            // no such title ever appears, the timer runs until
                                            // onDestroy cancels it.
                                            timer.cancel();
                                        }
                                    }
                                });
                            }
                        }, 0, 50);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            @RequiresApi(api = 21)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        };
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void initView() {
        // Registration is paired with the unregister in onDestroy, and it lets eventbus() reload
        // the page after an upload.
        EventBus.getDefault().register(this);
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;


        webTitle = getIntent().getStringExtra("webTitle");
        timer = new Timer();
        webUrl = getIntent().getStringExtra("webUrl");
        shareCode = getIntent().getStringExtra("share_code");
        // The fetch is asynchronous, so the page starts loading before the share button's
        // visibility is decided.
        if (StringUtils.isNotEmpty(shareCode)) {
            loadShareConfig(shareCode);
        }
        // Example: host/p?x=1 becomes host/p?x=1&isApp=true&appUserId=7, and host/p becomes
        // host/p?isApp=true&appUserId=7. This is done once here, so later reloads reuse the
        // already extended URL.
        if (StringUtils.isNotEmpty(webUrl)) {
            if (webUrl.contains("?")) {
                webUrl += "&isApp=true&appUserId=" + AppPrefs.getUserId(context);
            } else {
                webUrl += "?isApp=true&appUserId=" + AppPrefs.getUserId(context);
            }
        }
        // A missing or empty URL closes the screen. The WebView has no history yet, so the
        // overridden finish() really finishes.
        if (StringUtils.isEmpty(webUrl)) {
            finish();
            return;
        }
        // The title 外链 is not shown, but webTitle is still non-empty, so onPageFinished does not
        // poll and the bar keeps its layout text.
        if (StringUtils.isNotEmpty(webTitle) && !webTitle.equals("外链")) {
            tv_title.setText(webTitle);
        }
        Log.e("ssssssss", webUrl);
        loadWebContent(context, webview, webUrl);
        webview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("ssssssss", "" + scrollY);
            }
        });
        // Every @JavascriptInterface method of this activity becomes callable from page scripts as
        // nock_android, on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.addJavascriptInterface(this, "nock_android");
        }
    }

    @Override
    public void loadUserInfo() {
        // Requests base info for the stored user id; both callbacks leave the response and any
        // error unhandled.
        new NockApiRepository().getBaseByUid(AppPrefs.getUserId(context) + "").subscribe(new DefaultObserver<BaseBean>() {
            @Override
            public void handleError(DefaultObserver.ExceptionReason exceptionReason) {

            }

            @Override
            public void onSuccess(BaseBean response) {

            }
        });
    }

    //销毁webView
    public void destroyWebView(WebView webView) {
        // The WebView is first detached from its parent, then stopped, stripped of JavaScript,
        // history and cache, and finally destroyed. Any Throwable from destroy() is swallowed.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ignored) {

            }
        }
    }

    /**
     * A failed request hides the share button. A success with empty data changes neither the
     * button nor shareConfig.
     */
    public void loadShareConfig(String key) {
        new NockApiRepository().getShareConfig(key)
                .subscribe(new DefaultObserver<ShareConfigBean>(){

                    @Override
                    public void handleError(ExceptionReason exceptionReason) {
                        img_share.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(ShareConfigBean response) {
                        if (StringUtils.isNotEmpty(response) && StringUtils.isNotEmpty(response.getData())) {
                            shareConfig = response;
                            img_share.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Fetches a fresh config for a page-requested share without storing it in shareConfig. Errors
     * show a toast, but an empty response ends silently.
     */
    public void shareActivityWithConfig(String key, int id) {
        new NockApiRepository().getShareConfig(key)
                .subscribe(new DefaultObserver<ShareConfigBean>(){

                    @Override
                    public void handleError(ExceptionReason exceptionReason) {
                        ToastUtils.show2("分享失败");
                    }

                    @Override
                    public void onSuccess(ShareConfigBean response) {
                        if (StringUtils.isNotEmpty(response) && StringUtils.isNotEmpty(response.getData())) {
                            shareWithConfig(response , id);
                        }
                    }
                });
    }

    /**
     * Configures the WebView, installs its clients and loads the URL. It runs both from initView
     * and after every finished upload, so each setting here is reapplied on reload.
     */
    public void loadWebContent(final Context context, WebView webview, String webUrl) {
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        //自适应屏幕
        webview.getSettings().setLoadWithOverviewMode(true);
        // This plain client is replaced further down by the fullscreen-video client; only that
        // later one stays installed.
        webview.setWebChromeClient(new WebChromeClient());
        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAppCacheEnabled(true);
        //开启缓存机制
        webview.getSettings().setAppCachePath(context.getDir("cache", 0).getPath());
        //在WebView中file协议使用AJAX
        webview.getSettings().setAllowFileAccessFromFileURLs(true);

        webview.getSettings().setDatabaseEnabled(true);

        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //文本大小重新调节
        webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);

        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//自适应屏幕

        webview.getSettings().setUseWideViewPort(true);

        //自适应屏幕
        webview.getSettings().setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, HTTPS pages may load some HTTP content in compatibility mode.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webview.setWebViewClient(createWebViewClient());

        //获取视频全屏 Native （屏幕横屏播放）
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Ignores a hide request when nothing is shown, such as a second hide after the
                // view was already removed.
                if (fullscreenView == null) {
                    return;
                }
                fullscreenView.setVisibility(View.GONE);
                //把自定义视图从WebActivity中移除
                mLayout.removeView(fullscreenView);
                fullscreenView = null;
                //把WebView重新显示
                mLayout.setVisibility(View.GONE);
                try {
                    // Any exception from the saved callback is swallowed, so the portrait reset
                    // below still runs.
                    customViewCallback.onCustomViewHidden();
                } catch (Exception e) {
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // While one view is fullscreen, a new request is refused by reporting its view
                // hidden at once; the first view stays.
                if (fullscreenView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                //把传递进来的view放进全屏中
                fullscreenView = view;
                fullscreenView.setVisibility(View.VISIBLE);
                //把回调接口保存起来
                customViewCallback = callback;
                //把自定义视图放在WebActivity中
                mLayout.addView(fullscreenView);
                //把WebView隐藏
                mLayout.setVisibility(View.VISIBLE);
                mLayout.bringToFront();
                // Landscape here leads to onConfigurationChanged, which hides the title bar and
                // makes the window fullscreen.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        webview.loadUrl(webUrl);
    }

    /**
     * Runs on the main thread; only an event whose isFinish() is true reloads, and it reuses
     * webUrl with its parameters already appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UploadFinishEvent event) {
        if (event.isFinish()) {
            //上传完成后重新加载页面
            loadWebContent(context, webview, webUrl);
        }
    }

    public void joinOrganization(int id) {
        // Returns without a request when id is 0 or when StringUtils reports it empty; the
        // callbacks ignore the result.
        if (StringUtils.isEmpty(id) || id == 0) {
            return;
        }
        new NockApiRepository().getJoinOrganizationByActivity(id + "")
                .subscribe(new DefaultObserver<JoinOrganizationBean>() {
                    @Override
                    public void handleError(ExceptionReason exceptionReason) {

                    }

                    @Override
                    public void onSuccess(JoinOrganizationBean response) {

                    }
                });
    }

    /**
     * Steps back in web history when possible, so every finish() call, from the back icon or from
     * web_back, pops one page before closing.
     */
    @Override
    public void finish() {
        if (webview != null && webview.canGoBack()) {
            //如果里面有子界面的话
            webview.goBack();
        } else {
            super.finish();
        }
    }

    /**
     * A new Thread is needed because ShareImageTask blocks while the picture loads.
     */
    public void shareWithConfig(ShareConfigBean config, int id) {
        new Thread(new ShareImageTask(this, config, id)).start();
    }

    /**
     * Starts a ShareFeedTask with the feed URL first, followed by the nickname, description and
     * id.
     */
    public void shareFeed(String nickName, String desc, String id, String feedUrl) {
        new Thread(new ShareFeedTask(this, feedUrl, nickName, desc, id)).start();
    }

    /**
     * Width comes from the caller and height is fixed at 345 dp, converted to pixels. An already
     * open dialog makes this call return without opening another.
     */
    public void showShareDialog(int id, int screenWidth, String title, String desc, String shareUrl, Bitmap bitmap, String feedUrl) {
        if (shareDialog != null) {
            return;
        }
        shareDialog =
                new ShareDialog(this , context, R.layout.sharedialog_layout, shareUrl, title, desc, bitmap, id, feedUrl);
        shareDialog.setDimAmount(0.4).showAtBottom()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        shareDialog = null;
                    }
                })
                .setSize(screenWidth, DensityUtil.dp2px(context, 345.0F)).show();
    }


    /**
     * The detail screen is opened with a result callback. Whatever it returns, a local
     * refresh_post broadcast is sent, and null is returned as the Unit value.
     */
    @JavascriptInterface
    public void jump_detail(String id) {
        Nav.INSTANCE.toPostDetail(this, id, new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult activityResult) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refresh_post"));
                return null;
            }
        });
    }

    /**
     * The back button first steps back in web history and leaves the screen only when no history
     * remains.
     */
    @Override
    public void onBackPressed() {
        if (webview != null && webview.canGoBack()) {
            //如果里面有子界面的话
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Landscape hides the title bar and makes the window fullscreen, while portrait restores both;
     * other orientations change nothing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {

            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏，隐藏状态栏

                my_title.setVisibility(View.GONE);
                break;
            //竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//退出全屏，显示状态栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                my_title.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onDestroy() {
        // The WebView is released first, then the title timer and the EventBus registration.
        destroyWebView(webview);
        if (timer != null) timer.cancel();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Removes all cookies from the shared CookieManager and syncs, so cookies set by pages do
        // not outlive this screen.
        CookieSyncManager.createInstance(this);//Create a singleton CookieSyncManager within a context
        CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance
        cookieManager.removeAllCookie();// Removes all cookies.
        CookieSyncManager.getInstance().sync();// Forces sync manager to sync now
        webview.setWebChromeClient(null);
        webview.setWebViewClient(null);
        webview.getSettings().setJavaScriptEnabled(false);
        webview.clearCache(true);
        webview.destroy();
    }

    /**
     * The share icon shares the cached shareConfig with id 0, while page-requested shares pass
     * their own id.
     */
    @OnClick({R.id.img_back, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                shareWithConfig(shareConfig, 0);
                break;
        }
    }

    @JavascriptInterface
    public void play_video(String path) {
        // Any open LocalVideoPlayerActivity is closed first, so only one player runs; the path is
        // turned into a playable URL by ImageUrlHelper.
        ActivityStack.getInstance().finishActivity("LocalVideoPlayerActivity");
        Intent intent = new Intent(context, LocalVideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", ImageUrlHelper.getVideoUrl(context, path));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void share(String nick_name, String des, String feed_id, String pic_path) {
        shareFeed(nick_name, des, feed_id, pic_path);
    }

    @JavascriptInterface
    public void share_activity(String key, int optInt) {
        shareActivityWithConfig(key, optInt);
    }

    @JavascriptInterface
    public void upload_feed(int activityId, String tag) {
        Intent uploadIntent = new Intent(this, SubmitActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("activityId", activityId);
        bundle.putString("topicId", tag);
        uploadIntent.putExtras(bundle);
        startActivity(uploadIntent);
    }

    /**
     * Page script calls arrive off the UI thread, so the history check and the navigation are
     * moved onto it.
     */
    @JavascriptInterface
    public void web_back() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webview != null && webview.canGoBack()) {
                    //如果里面有子界面的话
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void upload_feed(int activityId) {
        Intent uploadIntent = new Intent(this, SubmitActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("activityId", activityId);
        uploadIntent.putExtras(bundle);
        startActivity(uploadIntent);
    }
}
