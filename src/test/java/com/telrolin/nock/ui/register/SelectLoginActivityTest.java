package com.telrolin.nock.ui.register;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SelectLoginActivityTest extends NockTest {

    /** Whether a toast with this text was shown (the app's toasts carry a TextView). */
    private static boolean toasted(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            if (t.getView() instanceof TextView && text.contentEquals(((TextView) t.getView()).getText())) return true;
        return false;
    }

    /** J05: one-tap login needs the privacy box; with no carrier gateway the user is told to use the phone login. */
    @Test
    public void oneTapLoginFallsBackToPhoneLogin() {
        Robolectric.buildActivity(SelectLoginActivity.class).setup().get().findViewById(R.id.tvOneKeyLogin).performClick();
        await(() -> toasted("请先阅读并同意用户协议和隐私政策"));

        SelectLoginActivity a = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        a.findViewById(R.id.img_check).performClick();
        a.findViewById(R.id.tvOneKeyLogin).performClick();
        await(() -> toasted("一键登录失败，请使用手机号登录"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
