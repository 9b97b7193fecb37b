/*
 * Robolectric tests open the report screen from a post page and from a one-to-one chat, submit a
 * report, and then read what the stub server stored. Each test signs in two fresh phone numbers so
 * that the reporter is a different user from the one being reported. The screen is reached through
 * the app's own navigation. After submitting, the test waits for the screen to finish and checks
 * the newest stored report for the reporter, the target id and the resource code. The stored
 * reports are read by reflection into the live server's private state.
 */
package com.telrolin.nock.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixnovik.chat.databinding.ChatFragmentSingleChatBinding;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.Nav;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.chat.SingleChatActivity;
import com.telrolin.nock.ui.zone.ZoneDetailPageActivity;
import com.telrolin.nock.ui.zone.ZoneDetailPageActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import app.prefs.AppPrefs;
import stubserver.StubServer;

public class ReportActivityTest extends NockTest {

    /** The reports the server keeps (it has no endpoint that lists them). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> reports() throws Exception {
        // Walks three private fields: the static `running` on StubServer, then its `st`, then the
        // `reports` field of that state. If any of these fields is renamed, the lookup throws
        // NoSuchFieldException and both tests fail before they assert anything.
        Field running = StubServer.class.getDeclaredField("running");
        running.setAccessible(true);
        Object server = running.get(null);
        Field st = server.getClass().getDeclaredField("st");
        st.setAccessible(true);
        Object state = st.get(server);
        Field reports = state.getClass().getDeclaredField("reports");
        reports.setAccessible(true);
        return (List<Map<String, Object>>) reports.get(state);
    }

    /** Reporting a post needs a reason; the report with the post, reason and text reaches the server and the screen closes. */
    @Test
    public void reportAPost() throws Exception {
        // The first sign-in creates the post's author. The second switches the session to the
        // reporter, whose id is kept in `me`.
        login(newPhone());
        int id = ZoneDetailPageActivityTest.newPost("bad post", AppPrefs.getAccessToken(context));
        int me = login(newPhone());
        ZoneDetailPageActivity page = ZoneDetailPageActivityTest.open(id);
        Nav.INSTANCE.toReport(page, String.valueOf(id));
        ReportActivity report = next(page, ReportActivity.class);
        // The list is counted before submitting, so the later check expects exactly one new report
        // whatever earlier tests on the same server left behind.
        int before = reports().size();

        // A tap with no reason chosen must only show the prompt toast and keep the screen open.
        report.findViewById(R.id.tvSubmit).performClick();
        await(() -> "请选择举报原因".equals(ZoneDetailPageActivityTest.toast()));
        assertFalse(report.isFinishing());

        RecyclerView reasons = report.findViewById(R.id.rvReason);
        // The reasons load after the screen starts, so the row at position 1 has no view holder
        // until the data arrives.
        await(() -> reasons.findViewHolderForAdapterPosition(1) != null);
        // The second reason row is the one the assertions below expect to be sent as type 2.
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) report.findViewById(R.id.etReason)).setText("spam links");
        long at = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() - at >= 300);   // the button drops taps within 300 ms
        report.findViewById(R.id.tvSubmit).performClick();
        await(report::isFinishing);
        assertEquals("举报成功", ZoneDetailPageActivityTest.toast());

        List<Map<String, Object>> all = reports();
        assertEquals(before + 1, all.size());
        // New reports are appended, so the last entry is the one this tap produced.
        Map<String, Object> kept = all.get(all.size() - 1);
        assertEquals(me, kept.get("reporter"));
        JsonObject body = (JsonObject) kept.get("body");
        assertEquals(id, body.get("post_id").getAsInt());
        // A post report carries resource 3 and names its target under post_id.
        assertEquals(3, body.get("resource").getAsInt());
        assertEquals(2, body.get("type").getAsInt());
        assertEquals("spam links", body.get("reason").getAsString());
    }

    /** The chat's report button reports the other user (resource 5, as the debug report of a user). */
    @Test
    public void reportTheUserOfAChat() throws Exception {
        // `other` creates a user without leaving it signed in; the first element of its result is
        // that user's id.
        int other = Integer.parseInt(other(newPhone(), null)[0]);
        int me = login(newPhone());
        // selfId and otherId tell the chat screen which two users it is between.
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(context, SingleChatActivity.class).putExtra("selfId", me).putExtra("otherId", other)).setup().get();
        // The chat fragment and its view appear after setup, so both are polled before the title
        // bar is bound.
        await(() -> chat.getSupportFragmentManager().findFragmentById(R.id.container) != null
                && chat.getSupportFragmentManager().findFragmentById(R.id.container).getView() != null);
        ChatFragmentSingleChatBinding.bind(chat.getSupportFragmentManager().findFragmentById(R.id.container).requireView()).chatTitleBar.report.performClick();
        ReportActivity report = next(chat, ReportActivity.class);
        RecyclerView reasons = report.findViewById(R.id.rvReason);
        await(() -> reasons.findViewHolderForAdapterPosition(0) != null);
        // Any reason will do here; the first row keeps the tap simple.
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        report.findViewById(R.id.tvSubmit).performClick();
        await(report::isFinishing);

        JsonObject body = (JsonObject) reports().get(reports().size() - 1).get("body");
        // A user report names its target under user_id instead of post_id.
        assertEquals(other, body.get("user_id").getAsInt());
        assertEquals(5, body.get("resource").getAsInt());
    }
}
