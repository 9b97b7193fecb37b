package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.register.SelectLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.prefs.AppPrefs;
import app.util.ActivityStack;
import stubserver.Sms;

public class LoginActivityTest extends NockTest {

    /** Whether a toast with this text was shown (the app's toasts carry a TextView). */
    private static boolean toasted(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            if (t.getView() instanceof TextView && text.contentEquals(((TextView) t.getView()).getText())) return true;
        return false;
    }

    /** Types the phone, asks for the code and waits for the resend countdown. */
    private static LoginActivity codeSent(String phone) {
        // the user left the last login screen, which leaves the screens' registry
        ActivityStack.getInstance().finishActivity("LoginActivity");
        return codeSent(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone);
    }

    /**
     * For a screen that is already open, such as one reached from the chooser.
     */
    private static LoginActivity codeSent(LoginActivity a, String phone) {
        a.edit_phone.setText(phone);
        a.tv_getcode.performClick();
        await(() -> a.tv_getcode.getText().toString().endsWith("重新获取"));
        return a;
    }

    private static void logIn(LoginActivity a, String code) {
        a.edit_code.setText(code);
        // Ticks the terms only when they are not yet agreed, because the check box toggles.
        if (!a.agreedToTerms) a.img_check.performClick();
        a.tv_login.performClick();
    }

    /** From the login chooser, phone + SMS code with the terms ticked logs in, keeps the token and opens Main. */
    @Test
    public void phoneAndSmsCodeLogIn() throws IOException {
        String before = AppPrefs.getAccessToken(context);
        SelectLoginActivity chooser = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        // The chooser's box is ticked first; LoginActivity's own box still starts unticked, as the
        // toast below shows.
        chooser.findViewById(R.id.img_check).performClick();
        chooser.findViewById(R.id.tvPhoneLogin).performClick();
        String phone = newPhone();
        LoginActivity a = codeSent(next(chooser, LoginActivity.class), phone);
        a.edit_code.setText(Sms.codeFor(phone));
        a.tv_login.performClick();
        // Even with the right code, the login is refused while the terms are unticked.
        await(() -> toasted("请阅读并勾选用户协议和隐私政策"));
        a.img_check.performClick();
        a.tv_login.performClick();
        await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        String token = AppPrefs.getAccessToken(context);
        // A logged-out token is the bare "Bearer " prefix of 7 characters, so the length check
        // rules that value out.
        assertTrue(!token.equals(before) && token.startsWith("Bearer ") && token.length() >= 20);
        assertEquals(200, get("/user/my/profile", token).get("code").getAsInt());
    }

    /** Rules: a short number is refused; asking again within 60 s (HTTP 403) shows the too-often message. */
    @Test
    public void sendCodeRules() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Seven digits are refused before any request is sent.
        a.edit_phone.setText("1390000");
        a.tv_getcode.performClick();
        await(() -> toasted("手机号错误"));

        String phone = newPhone();
        codeSent(phone);
        // Removes the first screen from the registry so a fresh one can be built; the server still
        // remembers the recent send.
        ActivityStack.getInstance().finishActivity("LoginActivity");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.edit_phone.setText(phone);
        again.tv_getcode.performClick();
        await(() -> toasted("请勿频繁发送验证码"));
        // A refused send does not start the countdown.
        assertFalse(again.tv_getcode.getText().toString().endsWith("重新获取"));
    }

    /** Rules: a wrong code (403 in data) and a banned account (401 in data) keep the user on the login screen. */
    @Test
    public void wrongCodeAndBannedAccountAreRefused() {
        String session = AppPrefs.getAccessToken(context);
        String phone = newPhone();
        LoginActivity a = codeSent(phone);
        // Picks a six-digit code that differs from the sent one.
        logIn(a, Sms.codeFor(phone).equals("000000") ? "111111" : "000000");
        await(() -> toasted("验证码错误"));
        assertFalse(a.isFinishing());

        // For this number the right code still does not log in.
        LoginActivity banned = codeSent("13800000004");
        logIn(banned, Sms.codeFor("13800000004"));
        await(() -> toasted("账号存在违规，已禁用"));
        assertFalse(banned.isFinishing());
        // Neither refusal replaced the saved token.
        assertEquals(session, AppPrefs.getAccessToken(context));
    }

    /** The QQ icon signs in with the QQ stand-in; the code only shows "授权成功" and never asks the server. */
    @Test
    public void qqLoginOnlyShowsAuthorised() {
        String session = AppPrefs.getAccessToken(context);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.img_qqlogin.performClick();
        await(() -> toasted("授权成功"));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(session, AppPrefs.getAccessToken(context));
    }

    /** The WeChat icon has an empty handler: tapping it does nothing. */
    @Test
    public void weChatIconDoesNothing() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.img_wxlogin.performClick();
        // Runs all pending main-thread work, so a delayed toast or activity start would show up in
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
