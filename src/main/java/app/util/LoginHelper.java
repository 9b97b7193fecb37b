/*
 * Applies a successful login response and opens the main screen, or clears the stored session on
 * logout.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ixnovik.xmessage.XMessage;
import com.quatatec.plus.statistic.plus.ProjectXNPlusAPI;
import com.quatatec.plus.statistic.plus.XNPlusConfigApi;
import com.telrolin.nock.ApplicationHelper;
import com.telrolin.nock.activity.MainActivity;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.phone_loginbean;
import com.telrolin.nock.ui.register.util.RegisterManager;

import java.util.HashMap;

import app.prefs.AppPrefs;

public class LoginHelper {

    public static void saveLoginAndNavigate(phone_loginbean data, Context context) {
        // Credentials are saved first because the lines below read the user id and token back from
        // AppPrefs rather than from the response.
        AppPrefs.saveUserId(context, data.getData().getUser_id());
        AppPrefs.saveHashId(context, data.getData().getHash_id());
        AppPrefs.saveAccessToken(context, data.getData().getAccess_token());
        XNPlusConfigApi.getInstance().setUserId(String.valueOf(AppPrefs.getUserId(context)));
        ProjectXNPlusAPI.getInstance().onRegister(new HashMap<>());
        // 在公共Header中添加 Token
        app.http.HttpConfig.addHeader("Authorization", AppPrefs.getAccessToken(context));
        // Runs only after the Authorization header has been updated, so requests built with
        // HttpConfig from here on carry the new token.
        ApplicationHelper.Companion.initSdk((Application) MyApplication.getInstanceContext(), false);
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed because context may not be an Activity, and starting an activity from
        // such a context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        RegisterManager.check(context.getApplicationContext());
    }

    /**
     * Clears the stored credentials and the token in the "Authorization" header set at login.
     */
    public static void logout(Context context){
        AppPrefs.saveAccessToken(context, "");
        // The header is overwritten, not removed, with the token value read back after clearing,
        // so it no longer holds the old token.
        app.http.HttpConfig.addHeader("Authorization", AppPrefs.getAccessToken(context));
        AppPrefs.saveHashId(context, "");
        AppPrefs.saveUserId(context, 0);
        XMessage.Companion.reset();
    }
}
