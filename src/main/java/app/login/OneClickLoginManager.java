/*
 * Exposes the one-click login features through one lazily created singleton. Most of its methods
 * pass their arguments straight to SdkCore's singleton. A few setters instead write static fields
 * in LoginSettings, and setDebugMode also forwards its flag to three SDK helper classes. The two
 * phone-info requests share one SdkCore call and differ only in the first argument, 0 or 1.
 */
package app.login;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.sdk.base.module.manager.SDKManager;
import com.unikuwei.mianmi.account.shield.UniAccountHelper;

import app.login.config.AuthConfig;
import app.login.config.AuthListener;
import app.login.config.ConfigListener;
import app.login.config.LoginCallback;
import app.login.config.PageConfig;
import app.login.config.PrefetchCallback;
import app.login.config.TokenCallback;
import app.login.core.SdkCore;
import app.log2.AppLog;
import app.util.NetworkUtils;

/**
 * 一键登录管理单例类
 */
public class OneClickLoginManager {
    /**
     * volatile makes the fully constructed instance visible to other threads once getInstance's
     * double-checked lock publishes it.
     */
    private volatile static OneClickLoginManager instance;

    private OneClickLoginManager() {
    }

    /**
     * The outer null check skips locking once the instance exists. The inner one stops two threads
     * that both passed the first check from each building an instance.
     */
    public static OneClickLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneClickLoginManager.class) {
                if (instance == null) {
                    instance = new OneClickLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * sdk初始化
     */
    public void init(Context context) {
        SdkCore.getInstance().init(context);
    }


    public void shutdown() {
        SdkCore.getInstance().shutdown();
    }

    /**
     * 获取运营商类型
     */
    public String getOperatorType(Context context) {
        return NetworkUtils.getOperatorType(context);
    }

    /**
     * 设置回调。
     */
    public void setCallback(int timeOut, AuthListener authListener) {
        SdkCore.getInstance().setAuthListener(timeOut, authListener);
    }

    /**
     * 设置回调。
     */
    public void setCallback(AuthListener authListener) {
        // Same as the two-argument overload with a timeOut of 0.
        SdkCore.getInstance().setAuthListener(0, authListener);
    }


    /**
     * 是否支持取号、登录。
     */
    public boolean isSdkReady() {
        return SdkCore.getInstance().isSdkReady();
    }

    /**
     * 取号接口。
     */
    public void requestToken(Context context, String businessType, TokenCallback tokenCallback) {
        // Passes the application context, so SdkCore never receives the caller's possibly
        // short-lived context. Also passes 0 as the first argument, where requestPhoneNumber
        // passes 1.
        SdkCore.getInstance().requestPhoneInfo(0, context.getApplicationContext(), businessType, tokenCallback);
    }

    /**
     * 唤起授权页。
     */
    public void requestLoginAuth(boolean showToast, PageConfig pageConfig, LoginCallback loginListener) {
        SdkCore.getInstance().requestLoginAuth(showToast, pageConfig, loginListener);
    }

    /**
     * 关闭一键登录页面
     */
    public void closeAuthPage() {
        SdkCore.getInstance().closeAuthPage();
    }


    /**
     * 以类型1发起取号请求。
     */
    public void requestPhoneNumber(Context context, String businessType, TokenCallback tokenCallback) {
        SdkCore.getInstance().requestPhoneInfo(1, context.getApplicationContext(), businessType, tokenCallback);
    }

    /**
     * 设置授权页配置。
     */
    public void setAuthConfig(AuthConfig config) {
        SdkCore.getInstance().setAuthConfig(config);
    }

    /**
     * 设置授权页UI配置
     */
    public void setUiConfig(ShanYanUIConfig config) {
        // Hands the single config over as the third argument, leaving both the portrait and
        // landscape slots null.
        SdkCore.getInstance().setUiConfigs(null, null, config);
    }

    /**
     * 设置授权页UI配置
     */
    public void setUiConfigs(ShanYanUIConfig portraitUI, ShanYanUIConfig landscapeUI) {
        // A null portrait config is only logged and nothing is set. With a portrait config but no
        // landscape one the call sends (portrait, null, null); with both it sends (portrait,
        // landscape, null).
        if (portraitUI == null) {
            AppLog.logFlow("UIShanYanTask", "shanPortraitYanUIConfig is not found", 2);
        } else if (landscapeUI == null || portraitUI == null) {
            SdkCore.getInstance().setUiConfigs(portraitUI, null, null);
        } else {
            SdkCore.getInstance().setUiConfigs(portraitUI, landscapeUI, null);
        }
    }

    /**
     * 动态切换授权页横竖屏。
     */
    public void setAutoRotate(boolean bool) {
        SdkCore.getInstance().setAutoRotate(bool);
    }

    /**
     * Stores the flag in LoginSettings and forwards the same value to SDKManager, UniAccountHelper
     * and AuthnHelper, so one call sets it in all four places.
     */
    public void setDebugMode(boolean bool) {
        LoginSettings.debugMode = bool;
        SDKManager.setDebug(bool);
        UniAccountHelper.getInstance().setLogEnable(bool);
        AuthnHelper.setDebugMode(bool);
    }

    public void setAuthLogEnabled(boolean bool) {
        LoginSettings.authLogEnabled = bool;
    }

    @Deprecated
    public void setSmsLogEnabled(boolean bool) {
        LoginSettings.smsLogEnabled = bool;
    }

    /**
     * 授权页点击登录按钮时是否需要验证复选框。
     * false-不必勾选, true-必须勾选。
     */
    public void setPrivacyCheck(boolean bool) {
        SdkCore.getInstance().setPrivacyCheck(bool);
    }

    @Deprecated
    public void setLoginListener(ConfigListener configListener) {
        SdkCore.getInstance().setLoginListener(configListener);
    }

    /**
     * 设置超时时间。
     */
    public void setTimeout(int timeout) {
        // Only stores the value in LoginSettings. It is not passed to SdkCore, unlike the timeOut
        // argument of setCallback.
        LoginSettings.timeout = timeout;
    }


    /**
     * 设置预取号回调。
     */
    public void setPrefetchCallback(PrefetchCallback prefetchCallback) {
        SdkCore.getInstance().setPrefetchCallback(prefetchCallback);
    }

    public void clearUi() {
        SdkCore.getInstance().clearUi();
    }
}
