/*
 * Gives the Java screens a shared lifecycle and helpers for opening screens and sharing links.
 * onCreate registers the screen in ActivityStack under its simple class name, sets the getLayoutId
 * layout, binds views with ButterKnife, then runs initView and initData. onDestroy removes that
 * same entry. share opens a bottom ShareDialog. shareWebpage, shareToQq and shareToQzone each
 * build a request for WeChat, QQ or Qzone and pass it to that platform's SDK, and QqShareListener
 * receives the QQ callbacks.
 */
package com.telrolin.nock.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.telrolin.nock.R;
import com.telrolin.nock.activity.ShareDialog;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.ui.navigation.ActivityOrFragmentHost;
import app.util.ActivityStack;
import app.util.DensityUtil;
import app.util.StringUtils;

import java.util.ArrayList;

/**
 * Base of the Java screens: sets the layout from getLayoutId, binds the @BindView fields, then
 * calls initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityOrFragmentHost {
    /**
     * Non-static inner class, so each instance holds the enclosing activity; all four callbacks
     * are empty, so no share outcome reaches the screen.
     */
    public class QqShareListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onWarning(int i) {

        }
    }


    /**
     * Both fields refer to this activity itself, so the QQ helpers' cast of context to Activity
     * always holds.
     */
    public Context context = this;
    public Context mContext = this;

    public abstract int getLayoutId();

    /**
     * Runs once per onCreate, after binding, so bound views are usable here; initView always runs
     * before initData.
     */
    public void initView() {
    }

    public void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens are found by their class name (ActivityStack.finishActivity("SelectPicture"), ...).
        ActivityStack.getInstance().addActivity(getClass().getSimpleName(), this);
        // setContentView must come before ButterKnife.bind, otherwise the views to bind are not
        // yet in the window.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes by the same simple name and instance that onCreate added.
        ActivityStack.getInstance().removeActivity(getClass().getSimpleName(), this);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * With null extras the Intent carries none; no flags are set, so the default launch behaviour
     * applies.
     */
    public void openActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * Opens the share sheet for a link; its buttons call the share methods below.
     */
    public void share(int screenWidth, String title, String desc, String url, Bitmap bitmap, String picUrl) {
        // The sheet uses 40% dim, the given width and a height of 345 dp converted to pixels for
        // this screen's density.
        new ShareDialog(this, context, R.layout.sharedialog_layout, url, title, desc, bitmap, 0, picUrl)
                .setDimAmount(0.4).showAtBottom()
                .setSize(screenWidth, DensityUtil.dp2px(context, 345.0F)).show();
    }

    /**
     * scene 1 sends to a WeChat chat session and any other value to the timeline; an empty URL
     * returns at once without sharing.
     */
    public void shareWebpage(final int scene, final String title, final String description, final String shareWebUrl, final Bitmap imgBitmap) {
        if (StringUtils.isEmpty(shareWebUrl)) {
            return;
        }
        // The request is built and sent on a new thread, so this call returns at once and reports
        // no result to the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareWebUrl;  //网页链接
                Bitmap thumbBitmap = null;
                // When no bitmap is given, the app launcher icon is decoded and used as the
                // thumbnail.
                if (StringUtils.isEmpty(imgBitmap)) {
                    thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                } else {
                    thumbBitmap = imgBitmap;
                }
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.thumbData = StringUtils.bitmapToBytes(thumbBitmap, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransactionId("webpage");  //约定唯一识别标示
                if (scene == 1) {
                    if (StringUtils.isEmpty(title)) {
                        msg.title = getString(R.string.app_name);  //标题
                    } else {
                        msg.title = title;
                    }
                    if (StringUtils.isEmpty(description)) {
                        msg.description = getString(R.string.share_desc);   //描述
                    } else {
                        msg.description = description;
                    }
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;   //转发的类型分为两大类，分别为SendMessageToWX.Req.WXSceneSession(会话)和SendMessageToWX.Req.WXSceneTimeline(朋友圈)
                } else {
                    // Timeline shares set no description, and an empty title falls back to
                    // share_desc rather than the app name used for sessions.
                    if (StringUtils.isEmpty(title)) {
                        msg.title = getString(R.string.share_desc);
                    } else {
                        msg.title = title;
                    }
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // Sends through the API object held statically by MyApplication; any reply arrives
                // outside this method.
                MyApplication.wxApi.sendReq(req);  //将请求发送给微信
            }
        }).start();
    }

    /**
     * @param title   标题
     * @param summary 摘要
     * @param url     h5链接地址
     */
    public void shareToQq(String title, String summary, String url, String imageUrl) {
        // A new Tencent instance is made on each call, bound to this activity.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        //分享到qq
        Bundle params = new Bundle();
        // The default QQ type sends a link card: title, summary, target URL, one thumbnail URL and
        // the app name.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);                      //分享标题
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);                  //分享摘要
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);                   //需要跳转的h5网页地址
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);               //分享缩略图地址
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "NOCK");                  //分享的应用名称
        tencent.shareToQQ((Activity) context, params, new QqShareListener());
    }

    /**
     * @param title   标题
     * @param summary 摘要
     * @param url     h5链接地址
     */
    public void shareToQzone(String title, String summary, String url, String imageUrl) {
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        final Bundle params = new Bundle();
        // The Qzone image-text type takes a list of image URLs, so the single imageUrl is wrapped
        // in a one-element list.
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);//标题
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, summary); //摘要
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, url); //内容地址
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(imageUrl);//图片地址列表
        params.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);
        tencent.shareToQzone((Activity) context, params, new QqShareListener());
    }

    private String buildTransactionId(String type) {
        // A null type gives the millisecond time alone; otherwise the type is the prefix, for
        // example "webpage" followed by the millis digits.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Empty hooks for subclasses; nothing in this class calls them.
     */
    public void loadUserInfo() {
    }

    public void showTreatyDialog() {
    }
}
