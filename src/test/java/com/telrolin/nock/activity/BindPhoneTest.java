package com.telrolin.nock.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import com.telrolin.nock.NockTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import stubserver.Sms;

public class BindPhoneTest extends NockTest {

    /** Whether a toast with this text was shown (the app's toasts carry a TextView). */
    private static boolean toasted(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            if (t.getView() instanceof TextView && text.contentEquals(((TextView) t.getView()).getText())) return true;
        return false;
    }

    private static boolean exists(String phone) throws IOException {
        // Asks the server directly whether any account holds the number, so the bind result is
        // checked apart from the screen.
        return post("/user/account/phone/exist", "{\"phone\":\"" + phone + "\"}", null).getAsJsonObject("data").get("ok").getAsBoolean();
    }

    /** Account security's phone row opens the bind-phone screen, which sends the SMS code and counts down; a wrong code shows the server's reason and stays, the right one binds the number and closes. */
    @Test
    public void bindsTheNumberWithItsCode() throws IOException {
        String phone = newPhone();
        login(phone);
        String other = newPhone();
        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class).setup().get();
        safe.tv_bindphone.performClick();
        BindPhone a = next(safe, BindPhone.class);
        a.edit_phone.setText(other);
        a.tv_getcode.performClick();
        // The button text ends with 重新获取 once the countdown starts, so by then the server has a
        // code for the number.
        await(() -> a.tv_getcode.getText().toString().endsWith("重新获取"));
        assertNotNull(Sms.codeFor(other));

        // Picks a six-digit code that differs from the sent one: if 000000 was sent, 111111 is
        // used instead.
        a.edit_code.setText("000000".equals(Sms.codeFor(other)) ? "111111" : "000000");
        a.tv_login.performClick();
        await(() -> toasted("验证码错误"));
        assertFalse(a.isFinishing());
        assertFalse(exists(other));

        a.edit_code.setText(Sms.codeFor(other));
        a.tv_login.performClick();
        await(a::isFinishing);
        assertTrue(toasted("绑定成功"));
        assertTrue(exists(other));
        // The bind moves the account to the new number, so the old one no longer exists.
        assertFalse(exists(phone));
    }
}
