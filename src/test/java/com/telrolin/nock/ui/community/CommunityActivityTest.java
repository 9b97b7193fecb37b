/*
 * Robolectric tests of CommunityActivity using real server accounts. visitFollowAndChat gives one
 * user a known nickname and signature, then logs in as a second user and opens the first user's
 * page. It checks the header text, the follow status stored on the server and the chat Intent.
 * nextUsersPageOutlivesTheOldOne opens one user's page from another through Nav.toCommunity,
 * destroys the old page and checks the new one stays open.
 */
package com.telrolin.nock.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telrolin.nock.Nav;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.chat.SingleChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.prefs.AppPrefs;

public class CommunityActivityTest extends NockTest {

    /** Another user's page shows their profile; follow is kept by the server; chat opens the chat with them. */
    @Test
    public void visitFollowAndChat() throws Exception {
        // The nickname takes part of a fresh phone number, so it differs between runs.
        String nick = "Page" + newPhone().substring(5);
        int other = login(newPhone());
        // Saved while the first login's token is the stored one, so the profile belongs to other.
        post("/user/my/profile", "{\"nickname\":\"" + nick + "\",\"description\":\"hello there\"}", AppPrefs.getAccessToken(context));
        // From here the stored token is me's, so the page is viewed, followed and checked as me.
        int me = login(newPhone());

        CommunityActivity page = Robolectric.buildActivity(CommunityActivity.class,
                new Intent().putExtra("userId", String.valueOf(other))).setup().get();
        View header = page.getToolbarView();
        TextView name = header.findViewById(R.id.tvName);
        // The profile loads asynchronously, so the test waits for the name before reading the
        // other fields.
        await(() -> nick.contentEquals(name.getText()));
        assertEquals("hello there", ((TextView) header.findViewById(R.id.tvSignature)).getText().toString());

        page.findViewById(R.id.followView).performClick();
        TextView follow = header.findViewById(R.id.tvFollow);
        await(() -> "已关注".contentEquals(follow.getText()));
        // After the tap, the server reports status 1 from me to other, which matches the 已关注
        // label.
        assertEquals(1, get("/friendship/show?source_id=" + me + "&target_id=" + other, AppPrefs.getAccessToken(context))
                .getAsJsonObject("data").get("status").getAsInt());

        page.findViewById(R.id.chatView).performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(SingleChatActivity.class.getName(), chat.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing extra fails against the real ids.
        assertEquals(me, chat.getIntExtra("selfId", 0));
        assertEquals(other, chat.getIntExtra("otherId", 0));
    }

    /** A page opened from another user's page stays open when the page it replaced is destroyed. */
    @Test
    public void nextUsersPageOutlivesTheOldOne() throws Exception {
        int first = login(newPhone());
        int second = login(newPhone());
        // A third login makes the viewer a user other than both page owners.
        login(newPhone());
        ActivityController<CommunityActivity> old = Robolectric.buildActivity(CommunityActivity.class,
                new Intent().putExtra("userId", String.valueOf(first))).setup();
        Nav.INSTANCE.toCommunity(old.get(), String.valueOf(second));
        CommunityActivity page = next(old.get(), CommunityActivity.class);
        // Destroying the old page removes its ActivityStack entry; the newer page of the same
        // class must not be finished by that.
        old.destroy();
        assertFalse(page.isFinishing());
    }
}
