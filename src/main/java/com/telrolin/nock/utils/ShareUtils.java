/*
 * Builds a WeChat webpage share for a post. shareZone loads the post's thumbnail through Glide at
 * 100 by 100 pixels, then send wraps the post's page link, a title, a description and that bitmap
 * into a SendMessageToWX request for a chat session. The request goes to the application's shared
 * WeChat API object. If the image fails to load, the launcher icon is used instead, so a request
 * is sent either way.
 */
package com.telrolin.nock.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telrolin.nock.R;
import com.telrolin.nock.base.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.net.ApiConstants;
import app.util.ImageUrlHelper;
import app.util.StringUtils;

/**
 * Shares a post's page to a WeChat chat, with the post's thumbnail.
 */
public class ShareUtils {
    /**
     * Serves as Glide's lifecycle scope and as the source of strings and resources for the
     * message.
     */
    private final Activity activity;

    public ShareUtils(Activity activity) {
        this.activity = activity;
    }

    public void shareZone(String id, String nickname, String content, String thumbnail) {
        Glide.with(activity).asBitmap().load(ImageUrlHelper.getThumbnailUrl(activity, thumbnail))
                .into(new CustomTarget<Bitmap>(100, 100) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide owns and may reuse the bitmap it delivers, so the message gets an
                        // immutable copy with the same config.
                        send(id, nickname, content, resource.copy(resource.getConfig(), false));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load still shares the post, with the app's launcher icon as the
                        // thumbnail.
                        send(id, nickname, content, BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher));
                    }

                    // Nothing to release here, because send has already taken its own copy of the
                    // bitmap.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private void send(String id, String nickname, String content, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        // The link is the post's page under the web base URL; for example, id 42 gives WEB_URL
        // followed by "/home/42".
        webpage.webpageUrl = ApiConstants.WEB_URL + "/home/" + id;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // An empty nickname falls back to the app name as the title.
        msg.title = StringUtils.isEmpty(nickname) ? activity.getString(R.string.app_name) : nickname;
        // Empty content falls back to the generic share description.
        msg.description = StringUtils.isEmpty(content) ? activity.getString(R.string.share_desc) : content;
        msg.thumbData = StringUtils.bitmapToBytes(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag only has to tell requests apart, so the current time in milliseconds
        // is appended to a fixed prefix.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends the page to a chat, not to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.wxApi.sendReq(req);
    }
}
