/*
 * Tests the one-tap login on the login chooser. The system property shanyan.phone supplies the
 * SIM's number for the test; each test clears it in a finally block so it does not affect other
 * tests. The tests cover a missing privacy consent, a missing number, a banned number and a good
 * number. Results are read from shown toasts, started activities and the stored session.
 */
package com.telrolin.nock.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.prefs.AppPrefs;

public class SelectLoginActivityTest extends NockTest {

    /** Whether a toast with this text was shown (the app's toasts carry a TextView). */
    private static boolean toasted(String text) {
        // Searches every toast shown since the application started, not only the latest, so an
        // earlier toast with the same text also matches.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            if (t.getView() instanceof TextView && text.contentEquals(((TextView) t.getView()).getText())) return true;
        return false;
    }

    /** One-tap login needs the privacy box; without the SIM's number the user is told to use the phone login. */
    @Test
    public void oneTapLoginFallsBackToPhoneLogin() {
        // A new screen with the privacy box still unticked.
        Robolectric.buildActivity(SelectLoginActivity.class).setup().get().findViewById(R.id.tvOneKeyLogin).performClick();
        await(() -> toasted("请先阅读并同意用户协议和隐私政策"));

        // A second screen instance, on which img_check ticks the privacy box before the tap.
        SelectLoginActivity a = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        a.findViewById(R.id.img_check).performClick();
        a.findViewById(R.id.tvOneKeyLogin).performClick();
        await(() -> toasted("一键登录失败，请使用手机号登录"));
        // With no SIM number set, nothing is started from this screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** A banned SIM number is refused with the login screen's message: no session, no Main. */
    @Test
    public void oneTapLoginOfABannedNumberIsRefused() {
        // The session is captured so the test can show that a refused login leaves it unchanged.
        String session = AppPrefs.getAccessToken(context);
        System.setProperty("shanyan.phone", "13800000004");
        try {
            SelectLoginActivity a = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
            a.findViewById(R.id.img_check).performClick();
            a.findViewById(R.id.tvOneKeyLogin).performClick();
            await(() -> toasted("账号存在违规，已禁用"));
            assertFalse(a.isFinishing());
        } finally {
            System.clearProperty("shanyan.phone");
        }
        // The check uses the application's shadow, so a start from any screen would be caught.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(session, AppPrefs.getAccessToken(context));
    }

    /** With the SIM's number (setting shanyan.phone) one tap signs that number's account in and opens Main. */
    @Test
    public void oneTapLoginSignsInTheSimNumber() throws IOException {
        String phone = newPhone();
        int id = login(phone);
        // Clearing the token first means a session present afterwards can only come from the
        // one-tap login.
        AppPrefs.saveAccessToken(context, "");
        System.setProperty("shanyan.phone", phone);
        try {
            SelectLoginActivity a = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
            a.findViewById(R.id.img_check).performClick();
            a.findViewById(R.id.tvOneKeyLogin).performClick();
            await(a::isFinishing);
        } finally {
            System.clearProperty("shanyan.phone");
        }
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The same id as the earlier sign-in shows that the existing account was signed in, not a
        // new one.
        assertEquals(id, AppPrefs.getUserId(context));
        assertEquals(phone, get("/user/my/profile", AppPrefs.getAccessToken(context)).getAsJsonObject("data").get("phone").getAsString());
    }
}
