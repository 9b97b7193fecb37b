package app.login.core;

import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import app.log2.AppLog;
import app.login.config.AuthConfig;
import app.login.config.AuthListener;
import app.login.config.ConfigListener;
import app.login.config.LoginCallback;
import app.login.config.PageConfig;
import app.login.config.PrefetchCallback;
import app.login.config.TokenCallback;
import app.util.NetworkUtils;

/**
 * Core behind OneClickLoginManager: ready once initialised on a SIM of a known operator; the auth
 * page is the ShanYan SDK's.
 */
public final class SdkCore {
    private static final String TAG = "SdkCore";
    /**
     * Eager singleton, so the whole process shares one context.
     */
    private static final SdkCore INSTANCE = new SdkCore();

    private Context context;

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the application context is kept, so this static singleton never pins an activity.
        this.context = context.getApplicationContext();
    }

    public void shutdown() {
        // After this, isSdkReady is false until init runs again.
        context = null;
    }

    public boolean isSdkReady() {
        // Ready needs both init and a SIM whose code maps to a known operator. An unknown SIM
        // gives "" and so false.
        return context != null && !TextUtils.isEmpty(NetworkUtils.getOperatorType(context));
    }

    // The auth page and its listeners belong to the ShanYan SDK, whose stand-in shows no page, so
    // the page settings below are not kept.
    public void setAuthListener(int timeout, AuthListener authListener) {
    }

    public void requestPhoneInfo(int type, Context context, String businessType, TokenCallback tokenCallback) {
        AppLog.logFlow(TAG, "requestPhoneInfo type=" + type + " business=" + businessType + " ready=" + isSdkReady(), 2);
    }

    public void requestLoginAuth(boolean showToast, PageConfig pageConfig, LoginCallback loginCallback) {
        AppLog.logFlow(TAG, "requestLoginAuth ready=" + isSdkReady(), 2);
    }

    public void closeAuthPage() {
        // Does not check isSdkReady; the ShanYan manager closes its own auth activity.
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    public void setAuthConfig(AuthConfig authConfig) {
    }

    public void setUiConfigs(ShanYanUIConfig portrait, ShanYanUIConfig landscape, ShanYanUIConfig ui) {
    }

    public void setAutoRotate(boolean autoRotate) {
    }

    public void setPrivacyCheck(boolean privacyCheck) {
    }

    public void setLoginListener(ConfigListener configListener) {
    }

    public void setPrefetchCallback(PrefetchCallback prefetchCallback) {
    }

    public void clearUi() {
    }
}
