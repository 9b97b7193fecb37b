/*
 * Tests the follow step of the sign-up guide. It creates nicknamed users so the server has people
 * to recommend, then opens the screen and checks that the list holds at most seven. It then
 * follows and unfollows the first person, comparing the screen with the server's following list
 * each time. Complete must open the main screen.
 */
package com.telrolin.nock.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import java.util.HashSet;
import java.util.Set;

import app.prefs.AppPrefs;

public class SelectFollowV2ActivityTest extends NockTest {

    /** A user of the server with a nickname (so recommended); returns its id. */
    private static int talent(String nickname) throws IOException {
        return Integer.parseInt(other(newPhone(), nickname)[0]);
    }

    /**
     * Gathers data[].user.id from the server's following list. An IOException becomes an
     * AssertionError, so callers need not declare it.
     */
    private static Set<Integer> following(int userId, String token) {
        Set<Integer> ids = new HashSet<>();
        try {
            for (JsonElement e : get("/friendship/" + userId + "/following", token).getAsJsonArray("data"))
                ids.add(e.getAsJsonObject().getAsJsonObject("user").get("id").getAsInt());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return ids;
    }

    /** At most 7 recommended people; tapping follows and tapping again unfollows, as the server keeps; complete opens main. */
    @Test
    public void followsRecommendedPeople() throws IOException {
        // Seven users are made first and one more after them, so at least eight exist. The
        // assertions expect a list capped at seven with the newest first.
        for (int i = 0; i < 7; i++) talent("达人" + i);
        int star = talent("新达人" + newPhone());
        int me = login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        SelectFollowV2Activity activity = Robolectric.buildActivity(SelectFollowV2Activity.class).setup().get();
        RecyclerView people = activity.findViewById(R.id.rvHotPeople);
        // Waits for both the adapter data and the laid-out rows, since the test reads child views
        // next.
        await(() -> people.getAdapter().getItemCount() > 0 && people.getChildCount() > 0);
        assertEquals(7, people.getAdapter().getItemCount());
        View first = people.getChildAt(0);
        assertTrue(((TextView) first.findViewById(R.id.tvName)).getText().toString().startsWith("新达人"));

        View follow = first.findViewById(R.id.ivFollow);
        // The tap goes to ivFollowClick, while the follow state shows as ivFollow's selected
        // state.
        first.findViewById(R.id.ivFollowClick).performClick();
        await(follow::isSelected);
        // Set.of(star) requires exactly one follow, to the newest user.
        assertEquals(Set.of(star), following(me, token));
        long t = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() - t > 320);   // delayClick drops a second tap within 300 ms
        first.findViewById(R.id.ivFollowClick).performClick();
        await(() -> !follow.isSelected());
        // Only the absence of star is checked after the second tap.
        assertFalse(following(me, token).contains(star));

        activity.findViewById(R.id.btnComplete).performClick();
        next(activity, MainActivity.class);
    }
}
