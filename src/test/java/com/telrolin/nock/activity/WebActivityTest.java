/*
 * Tests how WebActivity builds its URL and its JavaScript bridge. open() starts the activity with
 * a title and PAGE. The first test checks the loaded URL and calls jump_detail through the object
 * registered as "nock_android", expecting a post detail screen. The second test deletes a post
 * first and expects only a toast. It then starts the activity with no extras and expects it to
 * finish.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.zone.ZoneDetailPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.net.ApiConstants;
import app.prefs.AppPrefs;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WebActivityTest extends NockTest {

    /**
     * PAGE already has a query, so the app's parameters must be joined with "&", as the expected
     * URL below shows.
     */
    private static final String PAGE = ApiConstants.SERVER_URL + "/page?activity_id=7";

    private WebActivity open() {
        return Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("webTitle", "活动").putExtra("webUrl", PAGE)).setup().get();
    }

    /** The page URL gets isApp and my user id after its own query; the page's nock_android.jump_detail opens that post. */
    @Test
    public void loadsTheUrlWithTheUserAndOpensPostsFromJs() throws Exception {
        // The id returned by login is the appUserId expected in the URL.
        int me = login(newPhone());
        JsonObject post = post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"content\":\"web post\"}", AppPrefs.getAccessToken(context)).getAsJsonObject("data");
        WebActivity web = open();
        WebView view = web.findViewById(R.id.webview);
        // Expected order: PAGE, then isApp=true, then appUserId with the logged-in id.
        assertEquals(PAGE + "&isApp=true&appUserId=" + me, shadowOf(view).getLastLoadedUrl());

        ((WebActivity) shadowOf(view).getJavascriptInterface("nock_android")).jump_detail(post.get("id").getAsString());
        // Polled rather than checked at once, because jump_detail starts nothing synchronously in
        // the test's view.
        await(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent detail = shadowOf(web).getNextStartedActivity();
        // The detail intent targets ZoneDetailPageActivity and carries the post id in the "id"
        // extra.
        assertEquals(ZoneDetailPageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(post.get("id").getAsString(), detail.getStringExtra("id"));
    }

    /** A deleted post opens nothing (only a toast); without a URL the page closes. */
    @Test
    public void deletedPostAndMissingUrl() throws Exception {
        login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        String id = post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"content\":\"gone\"}", token).getAsJsonObject("data").get("id").getAsString();
        // Deletes the post directly with OkHttp, sending the raw token in Authorization; the
        // response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().delete().header("Authorization", token)
                .url(ApiConstants.SERVER_URL + "/post/" + id).build()).execute().close();
        WebActivity web = open();
        // Called on the activity itself, the same method the bridge exposes to the page.
        web.jump_detail(id);
        await(() -> ShadowToast.shownToastCount() > 0);
        // Null means that no activity was started for the deleted post.
        assertNull(shadowOf(web).getNextStartedActivity());
        // Built with no intent at all, so there is no webUrl extra.
        assertTrue(Robolectric.buildActivity(WebActivity.class).setup().get().isFinishing());
    }
}
