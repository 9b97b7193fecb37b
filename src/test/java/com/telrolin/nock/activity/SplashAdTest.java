/*
 * Robolectric tests of the splash ad against the test server reached through NockTest helpers.
 * Each test logs in with a fresh phone number. It then either lets AdConfig fetch the ad or sets
 * one directly, builds SplashActivity, and waits for the ad image or for the next screen. Ad taps
 * are checked through the Intent that the splash started.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixnovik.api.SplashAdBean;
import com.ixnovik.api.SplashAdExtraBean;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.cache.AdConfig;
import com.telrolin.nock.ui.community.TopicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import app.net.ApiConstants;

public class SplashAdTest extends NockTest {

    /** The ad AdConfig fetched and cached shows on the next splash, and a tap opens its topic. */
    @Test
    public void launchAdShowsAndOpensItsTopic() throws IOException {
        login(newPhone());
        AdConfig.INSTANCE.init();
        // init fetches in the background, so the test polls until the bean is cached before
        // building the splash.
        await(() -> AdConfig.getSplashAdBean() != null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> splash.ivAd.getDrawable() != null);
        splash.ivAd.performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("10", intent.getStringExtra("topicId"));
    }

    /** An ad of a post opens that post's page. */
    @Test
    public void postAdOpensThePost() throws IOException {
        login(newPhone());
        AdConfig.INSTANCE.init();
        await(() -> AdConfig.getSplashAdBean() != null);
        // Keeps the fetched image URI so the picture still loads, but retargets the ad to type
        // "post" with id 101, which the tap must pass on as the "101" id extra.
        AdConfig.INSTANCE.setSplashAdBean(new SplashAdBean(AdConfig.getSplashAdBean().getUri(), "post", new SplashAdExtraBean(101L, null, null), true, false));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> splash.ivAd.getDrawable() != null);
        splash.ivAd.performClick();
        assertEquals("101", shadowOf(splash).getNextStartedActivity().getStringExtra("id"));
    }

    /** An image ad that cannot be loaded goes on to the next screen, once. */
    @Test
    public void failedAdGoesOnOnce() throws IOException {
        login(newPhone());
        // Set directly without init; the image path is one the server cannot serve, so the load
        // fails.
        AdConfig.INSTANCE.setSplashAdBean(new SplashAdBean(ApiConstants.SERVER_URL + "/missing.png", "post", new SplashAdExtraBean(101L, null, null), true, false));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek leaves the Intent queued for the next line's assertion.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Waits over 500 ms, then checks that no second start followed, so the failure path moves
        // on exactly once.
        long t = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() - t > 500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
