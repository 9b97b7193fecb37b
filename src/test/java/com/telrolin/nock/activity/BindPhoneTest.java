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
        return post("/user/account/phone/exist", "{\"phone\":\"" + phone + "\"}", null).getAsJsonObject("data").get("ok").getAsBoolean();
    }

    /** J09: account security's phone row opens the bind-phone screen, which sends the SMS code and counts down; its submit only shows a toast and the phone stays. */
    @Test
    public void sendsCodeButSubmitOnlyToasts() throws IOException {
        String phone = newPhone();
        login(phone);
        String other = newPhone();
        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class).setup().get();
        safe.tv_bindphone.performClick();
        BindPhone a = next(safe, BindPhone.class);
        a.edit_phone.setText(other);
        a.tv_getcode.performClick();
        await(() -> a.tv_getcode.getText().toString().endsWith("重新获取"));
        assertNotNull(Sms.codeFor(other));

        a.edit_code.setText(Sms.codeFor(other));
        a.tv_login.performClick();
        await(() -> toasted("绑定手机号"));
        assertTrue(exists(phone));
        assertFalse(exists(other));
    }
}
