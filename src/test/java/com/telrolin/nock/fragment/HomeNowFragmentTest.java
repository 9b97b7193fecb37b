/*
 * Tests that the "此刻" feed in the home tab lists the newest post first. The test posts once, opens
 * tab 2 of HomeFragment and finds the post in the first row. It then posts again and fires the
 * refresh listener; the new post must take row 0.
 */
package com.telrolin.nock.fragment;

import static org.junit.Assert.assertEquals;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import app.prefs.AppPrefs;

public class HomeNowFragmentTest extends NockTest {

    /** The latest feed ("此刻") lists the newest post first; a pull shows a post made since. */
    @Test
    public void showsNewestPostsFirst() throws IOException {
        // The phone number is added to the post text, so rows from other runs against the same
        // server cannot match.
        String phone = newPhone();
        login(phone);
        String token = AppPrefs.getAccessToken(context);
        post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"kind\":1,\"content\":\"此刻一" + phone + "\"}", token);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Home_FindFragmentTest.fragment(main, HomeFragment.class).home_tab.getTabAt(2).select();
        HomeNowFragment now = Home_FindFragmentTest.fragment(main, HomeNowFragment.class);
        // Waits for both the adapter and at least one laid-out child before reading row 0.
        await(() -> now.recyclerView.getAdapter() != null && now.recyclerView.getChildCount() > 0);
        assertEquals("此刻一" + phone, Home_FindFragmentTest.rowTitle(now.recyclerView, 0));

        post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"kind\":1,\"content\":\"此刻二" + phone + "\"}", token);
        // false fires the refresh listener, not load-more.
        Home_FindFragmentTest.pull(now.refreshLayout, false);
        await(() -> ("此刻二" + phone).equals(Home_FindFragmentTest.rowTitle(now.recyclerView, 0)));
    }
}
