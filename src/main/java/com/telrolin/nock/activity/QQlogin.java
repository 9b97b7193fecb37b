/*
 * Runs one QQ login attempt through the Tencent SDK and also offers static helpers that color a
 * window's status bar. initData creates the Tencent instance and a listener, then starts the
 * login. onActivityResult hands the returned data to Tencent.handleResultData along with that same
 * listener, which is how the outcome reaches it. Whatever the outcome, the listener finishes the
 * activity, and only a completed login shows a toast.
 */
package com.telrolin.nock.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;

import app.util.ToastUtils;

public class QQlogin extends BaseActivity {

    public Tencent tencent;
    public IUiListener uiListener;
    /**
     * 设置窗口的状态栏颜色
     *
     * @param context 上下文
     * @param statusColor 颜色值
     */
    public static void setStatusBarColor(Context context, @ColorInt int statusColor) {
        // Non-Activity contexts are ignored, since only an activity supplies a window here.
        if (context instanceof Activity) {
            setWindowStatusBarColor(((Activity) context).getWindow(), statusColor);
        }
    }
    public static void setWindowStatusBarColor(@NonNull Window window, @ColorInt int statusColor) {
        // Below API 21 nothing changes. The system-bar-backgrounds flag must be on and translucent
        // status cleared for setStatusBarColor to take effect. setSystemUiVisibility replaces the
        // whole flag set with LAYOUT_STABLE, dropping any earlier flags such as a light status
        // bar.
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(statusColor);
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_qqlogin;
    }

    @Override
    public void initData() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID",this);
        // Every callback finishes the activity, so this screen lasts for exactly one login
        // attempt.
        uiListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils.show2("授权成功");
                finish();
            }

            @Override
            public void onError(UiError uiError) {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onWarning(int i) {
                finish();
            }
        };
        tencent.login(this,"nock",uiListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passes the returned intent to the SDK, which reports the outcome to uiListener.
        Tencent.handleResultData(data,uiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
