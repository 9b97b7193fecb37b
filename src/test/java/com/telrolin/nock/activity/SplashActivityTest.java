/*
 * Tests the splash screen's two decisions: the terms dialog shown when the treaty flag is off, and
 * where a returning user goes. firstRun clears the flag before building the activity, so the
 * dialog appears. Agreeing sets the flag and opens GuideActivity, while cancelling finishes the
 * splash and leaves the flag false. With the guide marked as seen, a stored token shorter than 20
 * characters goes to SelectLoginActivity, and one of 20 goes to MainActivity.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.register.SelectLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppPrefs;

public class SplashActivityTest extends NockTest {

    private SplashActivity firstRun() {
        AppPrefs.setTreaty(context, false);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** A first run asks to accept the terms; accepting is kept and leads to the intro pages. */
    @Test
    public void acceptingTheTermsOpensTheGuide() {
        SplashActivity splash = firstRun();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_angree).performClick();
        assertTrue(AppPrefs.isTreaty(context));
        next(splash, GuideActivity.class);
    }

    @Test
    public void decliningTheTermsClosesTheApp() {
        SplashActivity splash = firstRun();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(AppPrefs.isTreaty(context));
    }

    /** A saved token of 20 characters or more counts as logged in; a shorter one goes to login once the guide was seen. */
    @Test
    public void tokenLengthDecidesBetweenLoginAndMain() {
        // The guide is marked as seen first, so the short token is sent to login and not to the
        // intro pages.
        AppPrefs.setGuide(context, true);
        AppPrefs.saveAccessToken(context, "0123456789");   // "Bearer " + 10 = 17
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        await(first.get()::isFinishing);
        next(first.get(), SelectLoginActivity.class);
        // The first controller is destroyed before the second run, so the next check sees only the
        // second splash.
        first.destroy();

        AppPrefs.saveAccessToken(context, "0123456789abc");  // 20
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);
        next(splash, MainActivity.class);
    }
}
