/*
 * Robolectric test of the follow feed on the home screen, driven against the server through the
 * helpers NockTest provides. It seeds a second user with one post and logs in a fresh viewer who
 * follows nobody. It then opens MainActivity, selects the first home tab and checks the empty
 * feed. Next it follows the seeded user from the recommendation strip and pulls to refresh.
 * talentNamed finds that user's row in the strip by its name text. follows asks the server's
 * following list whether the follow took effect, so the test waits on real state rather than on
 * fixed delays.
 */
package com.telrolin.nock.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import app.prefs.AppPrefs;

public class Home_FollowFragmentTest extends NockTest {

    /**
     * Scans only the strip's currently attached children, so a row not yet laid out reads as
     * absent; returns null when no tv_name text matches.
     */
    private static View talentNamed(RecyclerView strip, String name) {
        for (int i = 0; i < strip.getChildCount(); i++)
            if (name.contentEquals(((TextView) strip.getChildAt(i).findViewById(R.id.tv_name)).getText())) return strip.getChildAt(i);
        return null;
    }

    /**
     * Walks the data array of me's following list and matches each entry's user.id against other;
     * an IOException becomes an AssertionError so a network failure fails the test instead of
     * reading as not following.
     */
    private static boolean follows(int me, int other, String token) {
        try {
            for (JsonElement e : get("/friendship/" + me + "/following", token).getAsJsonArray("data"))
                if (e.getAsJsonObject().getAsJsonObject("user").get("id").getAsInt() == other) return true;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return false;
    }

    /** With nobody followed the feed is empty and says so; following a recommended talent keeps it on the server and, after a pull, shows their post. */
    @Test
    public void followingATalentFillsTheFeed() throws IOException {
        // The talent name and post content end with part of a fresh phone number, so the rows
        // looked for cannot come from earlier runs.
        String phone = newPhone(), name = "达人" + phone.substring(5), content = "关注的动态" + phone;
        // star[0] is later parsed as the seeded user's id and star[1] serves as that user's token.
        String[] star = other(phone, name);
        String starToken = star[1];
        post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"kind\":1,\"content\":\"" + content + "\"}", starToken);
        // The viewer logs in with a second fresh phone; its id is kept for the server-side follow
        // check.
        int me = login(newPhone());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Home_FindFragmentTest.fragment(main, HomeFragment.class).home_tab.getTabAt(0).select();
        Home_FollowFragment follow = Home_FindFragmentTest.fragment(main, Home_FollowFragment.class);
        // The empty-feed checks only mean something once the adapter is set and the seeded talent
        // shows in the recommendations.
        await(() -> follow.recyclerView.getAdapter() != null && talentNamed(follow.rec_topic, name) != null);
        assertEquals(0, follow.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, follow.tv_des.getVisibility());

        // After the click, two waits must both succeed: the follow must exist on the server for
        // the viewer's current token, and the row must leave the strip.
        talentNamed(follow.rec_topic, name).findViewById(R.id.rel_add).performClick();
        await(() -> follows(me, Integer.parseInt(star[0]), AppPrefs.getAccessToken(context)));
        await(() -> talentNamed(follow.rec_topic, name) == null);

        // The post was made before the follow, so only a reload can bring it into the feed, where
        // it must be row 0.
        Home_FindFragmentTest.pull(follow.refreshLayout, false);
        await(() -> follow.recyclerView.getVisibility() == View.VISIBLE && follow.recyclerView.getChildCount() > 0);
        assertEquals(content, Home_FindFragmentTest.rowTitle(follow.recyclerView, 0));
    }
}
