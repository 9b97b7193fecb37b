package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.ui.register.SelectLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.prefs.AppPrefs;

public class GuideActivityTest extends NockTest {

    /** J03: the four intro pages end in a button that records the guide as done and opens the login chooser. */
    @Test
    public void lastPageLeadsToLoginChooser() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(4, guide.viewpager.getAdapter().getCount());
        guide.viewpager.setCurrentItem(3);
        guide.tvEnd.performClick();
        assertTrue(AppPrefs.isGuide(context));
        assertTrue(guide.isFinishing());
        next(guide, SelectLoginActivity.class);
    }
}
