package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.ui.register.SelectLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.prefs.AppPrefs;

public class GuideActivityTest extends NockTest {

    /** A signed-out first start shows the four intro pages; their last button records the guide as done and opens the login chooser. */
    @Test
    public void lastPageLeadsToLoginChooser() {
        // In a signed-out first start the splash finishes and forwards to the guide.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);
        GuideActivity guide = next(splash, GuideActivity.class);
        assertEquals(4, guide.viewpager.getAdapter().getCount());
        // Moves to the last of the four pages (index 3), where tvEnd ends the guide.
        guide.viewpager.setCurrentItem(3);
        guide.tvEnd.performClick();
        assertTrue(AppPrefs.isGuide(context));
        assertTrue(guide.isFinishing());
        next(guide, SelectLoginActivity.class);
    }
}
