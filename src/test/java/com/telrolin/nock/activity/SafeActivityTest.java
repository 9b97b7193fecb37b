/*
 * Checks the account safety screen. Tapping the WeChat bind row starts no activity. Logout leaves
 * only the bare "Bearer " prefix as the stored token and opens the login chooser.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.ui.register.SelectLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import app.prefs.AppPrefs;

public class SafeActivityTest extends NockTest {

    /** the WeChat bind row does nothing; logging out here clears the session and opens the login chooser. */
    @Test
    public void bindRowsAreEmptyAndLogoutWorks() throws IOException {
        login(newPhone());
        SafeActivity a = Robolectric.buildActivity(SafeActivity.class).setup().get();
        a.tv_bindwx.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());

        a.tv_loginout.performClick();
        // After logout the token reads back as just the prefix and a space, with nothing after it.
        assertEquals("Bearer ", AppPrefs.getAccessToken(context));
        next(a, SelectLoginActivity.class);
    }
}
