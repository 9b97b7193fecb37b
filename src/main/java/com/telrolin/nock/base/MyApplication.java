/*
 * Keeps process-wide state for the app. onCreate stores the Application object and its context in
 * static fields, creates one shared MessageHandler, then passes the Application to
 * ApplicationHelper.instance.init. The static getters and postToHandler read that state, so they
 * return null or fail until onCreate has run. The handler only logs messages whose what is
 * MSG_LOG. The screen-size methods query the default display on every call.
 */
package com.telrolin.nock.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.telrolin.nock.ApplicationHelper;

public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * Created in onCreate; postToHandler uses it directly, so a call before onCreate throws
     * NullPointerException.
     */
    private static MessageHandler messageHandler;
    public static Context appContext;

    public static Context getInstanceContext() {
        return instance;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void postToHandler(Message msg) {
        messageHandler.sendMessage(msg);
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates it; onCreate creates it, so messages are handled on that thread.
     */
    public static class MessageHandler extends Handler {
        public static final int MSG_LOG = 0;
        public static final int MSG_TYPE_1 = 1;
        public static final int MSG_TYPE_2 = 2;
        public static final int MSG_TYPE_3 = 3;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOG:
                    // msg.obj must be non-null, because toString is called on it without a check.
                    Log.e("ssssssssss", msg.obj.toString());
                    break;

                default:
                    break;
            }
        }

    }

    public int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;//当前的屏幕高度
    }

    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;//当前屏幕宽度
    }

    public static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // A new handler is made only when none exists, so every later path reuses the first
        // instance.
        if (messageHandler == null) {
            messageHandler = new MessageHandler();
        }
        // Runs last, after instance and appContext are set, so code reached from init can already
        // use the static getters.
        ApplicationHelper.instance.init(this);
    }
}
