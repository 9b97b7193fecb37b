/*
 * Walks the settings rows of one SettingActivity kept in a field. tap clicks a row and returns the
 * next started intent without checking its target. open clicks a row and returns the started
 * activity of the expected class through next. The agreement and privacy rows are checked by their
 * web title and URL extras against ConfigKeys. Logout must zero the user id and start the login
 * chooser. A second test opens the privacy screen, where the camera switch shows the open icon
 * before and after a tap.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.register.SelectLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.net.api.ConfigKeys;
import app.prefs.AppPrefs;

public class SettingActivityTest extends NockTest {

    /**
     * Assigned at the start of rowsOpenTheirScreens; tap and open read it, so they work only after
     * that.
     */
    private SettingActivity settings;

    private Intent tap(int row) {
        settings.findViewById(row).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    private <T extends Activity> T open(int row, Class<T> expected) {
        settings.findViewById(row).performClick();
        return next(settings, expected);
    }

    /** Each settings row opens its screen; agreement and privacy open the web page with their URLs; logout ends the session. */
    @Test
    public void rowsOpenTheirScreens() throws Exception {
        login(newPhone());
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        open(R.id.tv_safe, SafeActivity.class);
        open(R.id.tv_secret, SecretActivity.class);
        assertEquals("NOCK", open(R.id.tv_aboutmxq, AboutNock.class).tv_title.getText().toString());
        assertEquals("帮助和反馈", open(R.id.tv_help, HelpAndFeedbackActivity.class).tv_title.getText().toString());

        Intent user = tap(R.id.tv_user);
        assertEquals("用户协议", user.getStringExtra("webTitle"));
        assertEquals(ConfigKeys.Companion.userAgreement(), user.getStringExtra("webUrl"));
        Intent privacy = tap(R.id.tv_privacy);
        assertEquals("隐私政策", privacy.getStringExtra("webTitle"));
        assertEquals(ConfigKeys.Companion.privacyPolicy(), privacy.getStringExtra("webUrl"));

        // Here logout is checked through the user id becoming 0, not through the token.
        settings.tv_loginout.performClick();
        assertEquals(0, AppPrefs.getUserId(context));
        assertEquals(SelectLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** The privacy screen shows held permissions as on; tapping one cannot turn it off. */
    @Test
    public void secretCannotRevokeAPermission() {
        SecretActivity secret = Robolectric.buildActivity(SecretActivity.class).setup().get();
        ImageView camera = secret.findViewById(R.id.img_camera);
        // getCreatedFromResId gives the drawable resource the image came from, so the icon is
        // compared by resource id.
        assertEquals(R.drawable.open_icon, shadowOf(camera.getDrawable()).getCreatedFromResId());
        camera.performClick();
        // Waits for the toast that follows the tap, then checks the icon is still the open one.
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(R.drawable.open_icon, shadowOf(camera.getDrawable()).getCreatedFromResId());
    }
}
