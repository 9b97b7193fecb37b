/*
 * Tests the circle choice step of the sign-up guide. Three circle pages inside a ViewPager2 show
 * whether the user is in each club. Tapping a page joins or leaves that club on the server. Next
 * moves on to the follow step, and skip goes to the main screen. `page` finds a circle by its
 * label, and `joined` reads the user's clubs from the server for comparison.
 */
package com.telrolin.nock.ui.register;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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

public class SelectCircleV2ActivityTest extends NockTest {

    /**
     * Collects the ids under data[].id. An IOException becomes an AssertionError, so callers need
     * not declare it.
     */
    private static Set<Integer> joined(int userId, String token) {
        Set<Integer> ids = new HashSet<>();
        try {
            for (JsonElement e : get("/user/" + userId + "/club/join", token).getAsJsonArray("data"))
                ids.add(e.getAsJsonObject().get("id").getAsInt());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return ids;
    }

    private static View page(SelectCircleV2Activity activity, String label) {
        // ViewPager2's first child is its inner RecyclerView. Only pages attached to it are
        // searched, so a label that isn't attached gives null.
        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.vpCircle)).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View v = pages.getChildAt(i);
            if (label.contentEquals(((TextView) v.findViewById(R.id.tvLabel)).getText())) return v;
        }
        return null;
    }

    private static boolean selected(View page) {
        return page.findViewById(R.id.ivSelect).getVisibility() == View.VISIBLE;
    }

    /** The three circles show the user's clubs; tapping joins, tapping again leaves, as the server keeps; next opens the follow step. */
    @Test
    public void tapsJoinAndLeaveCircles() throws IOException {
        int me = login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        // Joining club 2 before the screen opens must show as selected. From the assertions, JK&DK
        // is club 2 and 汉服 is club 1.
        post("/club/2/member/join", "{}", token);
        SelectCircleV2Activity activity = Robolectric.buildActivity(SelectCircleV2Activity.class).setup().get();
        // Once the Lolita page is attached, the other two pages are expected to be attached as
        // well.
        await(() -> page(activity, "Lolita") != null);
        View jk = page(activity, "JK&DK"), hanfu = page(activity, "汉服");
        assertEquals(true, selected(jk));
        assertEquals(false, selected(hanfu));

        hanfu.performClick();
        await(() -> selected(hanfu));
        // Joining adds club 1 and keeps club 2.
        assertEquals(Set.of(1, 2), joined(me, token));
        jk.performClick();
        await(() -> !selected(jk));
        assertEquals(Set.of(1), joined(me, token));

        activity.findViewById(R.id.btnNext).performClick();
        next(activity, SelectFollowV2Activity.class);
    }

    /** Skip leaves the guide for the main screen. */
    @Test
    public void skipOpensMain() throws IOException {
        login(newPhone());
        SelectCircleV2Activity activity = Robolectric.buildActivity(SelectCircleV2Activity.class).setup().get();
        ((View) activity.findViewById(R.id.btnSkip).getParent()).performClick();
        next(activity, MainActivity.class);
    }
}
