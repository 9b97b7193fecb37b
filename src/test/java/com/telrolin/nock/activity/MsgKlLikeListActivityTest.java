package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.chat.MessageListFragment;
import com.telrolin.nock.ui.chat.NoticeListFragmentTest;
import com.telrolin.nock.ui.community.CommunityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.prefs.AppPrefs;

public class MsgKlLikeListActivityTest extends NockTest {

    /**
     * Prefers the text of a TextView set as the toast's view, otherwise falls back to the text
     * Robolectric recorded. A missing toast gives a null view, so this does not throw.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits for an adapter and at least one row, then returns the first row. The tests rely on the
     * record they check being first.
     */
    private static View tile(RecyclerView list) {
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** The 消息 tab of Main, with no sign-in for the day (notifications off: Main asks for them instead). */
    private static MessageListFragment messageTab() {
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        return NoticeListFragmentTest.page(Robolectric.buildActivity(MainActivity.class).setup().get(), MessageListFragment.class);
    }

    /** Who liked me, and the unlock rule: the match strip's header lists who liked me, locked; with too little N豆 unlocking fails, with enough it costs 10 and reveals the user. */
    @Test
    public void unlockingWhoLikedMeCostsTenBeans() throws IOException {
        String[] b = other(newPhone(), null), match = other(newPhone(), null);
        int me = login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        // me and match slide on each other; b slides on me only.
        post("/card/relation/slide/" + me + "/" + match[0] + "/2", "{}", token);
        post("/card/relation/slide/" + match[0] + "/" + me + "/2", "{}", match[1]);
        post("/card/relation/slide/" + b[0] + "/" + me + "/2", "{}", b[1]);

        MessageListFragment tab = messageTab();
        View header = tab.requireView().findViewById(R.id.layout_top);
        // The header becomes visible only after the tab's data arrives.
        await(() -> header.getVisibility() == View.VISIBLE);
        header.performClick();
        MsgKlLikeListActivity activity = next(tab.requireActivity(), MsgKlLikeListActivity.class);
        View tile = tile(activity.recyclerView);
        // A locked tile shows rel_lock and hides lay_user.
        assertEquals(View.VISIBLE, tile.findViewById(R.id.rel_lock).getVisibility());
        assertEquals(View.GONE, tile.findViewById(R.id.lay_user).getVisibility());

        tile.findViewById(R.id.tv_lock).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_continue).performClick();
        // The new account lacks the balance, so the record keeps lock_stat 1.
        await(() -> "解锁失败".equals(toast()));
        assertEquals(1, activity.records.get(0).getLock_stat());

        // This sign-in posts num 20. After the unlock costs 10, the balance checked at the end is
        // 10.
        post("/user/sign/sign", "{\"userId\":\"" + me + "\",\"type\":1,\"typeDetail\":1,\"num\":20}", token);
        // The same confirm dialog is still open, so its button retries the unlock.
        dialog.findViewById(R.id.tv_continue).performClick();
        await(() -> !dialog.isShowing());
        // The first row is read again rather than reusing tile, since the list redraws after the
        // unlock.
        View unlocked = tile(activity.recyclerView);
        assertEquals(View.GONE, unlocked.findViewById(R.id.rel_lock).getVisibility());
        assertEquals(View.VISIBLE, unlocked.findViewById(R.id.lay_user).getVisibility());
        // The server's record must also show lock_stat 0, not just the screen.
        assertEquals(0, get("/card/relation/" + me + "/2?page=1&size=10", token).getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("lock_stat").getAsInt());
        assertEquals(10, post("/user/sign/" + me + "/info", "{}", token).getAsJsonObject("data").get("balance").getAsInt());
    }

    /** The 消息 tab's entry lists whom I liked, unlocked with the name; tapping the tile opens that user's page. */
    @Test
    public void whomILikedOpensTheChat() throws IOException {
        String[] b = other(newPhone(), null);
        int me = login(newPhone());
        post("/user/my/profile", "{\"nickname\":\"阿B\"}", b[1]);
        // Only me slides on b, so b appears in my likes without any match.
        post("/card/relation/slide/" + me + "/" + b[0] + "/2", "{}", AppPrefs.getAccessToken(context));

        MessageListFragment tab = messageTab();
        tab.requireView().findViewById(R.id.tv_my_likes).performClick();
        MsgKlLikeListActivity2 activity = next(tab.requireActivity(), MsgKlLikeListActivity2.class);
        View tile = tile(activity.recyclerView);
        assertEquals(View.GONE, tile.findViewById(R.id.rel_lock).getVisibility());
        assertEquals("阿B", ((TextView) tile.findViewById(R.id.tv_name)).getText().toString());
        tile.performClick();
        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), page.getComponent().getClassName());
        // The page gets b's id as the string extra "userId".
        assertEquals(b[0], page.getStringExtra("userId"));
    }
}
