/*
 * Checks the invitation-code screen by sending key events straight to its code input view and
 * watching the toasts the app shows. type maps each character to a key code, so codes must contain
 * only digits. toasted scans every toast the application has shown so far.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.ui.register.SelectLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class InvitationActivityTest extends NockTest {

    /** Whether a toast with this text was shown (the app's toasts carry a TextView). */
    private static boolean toasted(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            if (t.getView() instanceof TextView && text.contentEquals(((TextView) t.getView()).getText())) return true;
        return false;
    }

    private static void key(InvitationActivity a, int key) {
        a.codeinputView.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }

    private static void type(InvitationActivity a, String code) {
        // For '7', c - '0' is 7, giving KEYCODE_0 + 7, which is KEYCODE_7 because Android's digit
        // key codes are consecutive.
        for (char c : code.toCharArray()) key(a, KeyEvent.KEYCODE_0 + (c - '0'));
    }

    /** A wrong 4-digit code is refused; the code 9850 passes and opens the login chooser. */
    @Test
    public void onlyTheFixedCodePasses() {
        InvitationActivity a = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        type(a, "1234");
        a.tv_upload.performClick();
        await(() -> toasted("验证失败"));
        assertNull(shadowOf(a).getNextStartedActivity());

        // Four deletes clear the four digits typed for the wrong code.
        for (int i = 0; i < 4; i++) key(a, KeyEvent.KEYCODE_DEL);
        type(a, "9850");
        // No button is tapped here; the success toast is expected from typing the fourth digit
        // alone.
        await(() -> toasted("验证成功"));
        next(a, SelectLoginActivity.class);
    }
}
