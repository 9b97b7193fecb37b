/*
 * Drives the club join-request approval end to end. A second account applies to club 2 and reads
 * its own nickname. The seed admin then opens MainActivity, goes from the notices header to the
 * request list, checks the first row's title, reason and approve button, and approves it. The test
 * checks the result both in the list model and on the server, using the applicant's token for the
 * topic status and the member list.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telrolin.nock.NockTest;
import com.quatatec.babycare.adapter.AppAdapter;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.chat.NoticeListFragment;
import com.telrolin.nock.ui.chat.NoticeListFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;


public class TaskApplayListActivityTest extends NockTest {

    /** The club admin opens the join requests from the 通知 tab, sees one with its reason and approves it; the applicant is then a member on the server. */
    @Test
    public void adminApprovesJoinRequest() throws IOException {
        // a[0] is parsed as the applicant's user id, and a[1] is the token that every
        // applicant-side request below uses.
        String[] a = other(newPhone(), null);
        int applicant = Integer.parseInt(a[0]);
        String token = a[1];
        // The reason goes as a percent-encoded query parameter with an empty JSON body; the
        // request must exist before the admin's list loads, since the test reads row 0.
        post("/apply/record/2/apply?reason=%E5%96%9C%E6%AC%A2JK", "{}", token);
        // The nickname is read while still using the applicant's token, because the row title
        // expected below is built from it.
        String nickname = get("/user/my/profile", token).getAsJsonObject("data").get("nickname").getAsString();

        login("13800000003");   // the seed's club admin
        // MainActivity is built only after the admin login, so every screen opened from it acts as
        // the admin.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NoticeListFragment notices = NoticeListFragmentTest.page(main, NoticeListFragment.class);
        ((AppAdapter) notices.getRecyclerView().getAdapter()).getHeaderLayout().findViewById(R.id.tvApply).performClick();
        TaskApplayListActivity list = next(main, TaskApplayListActivity.class);
        // The list fills asynchronously, so the holder at position 0 stays null until the requests
        // arrive.
        await(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null);
        View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(nickname + "向你发起了加入社团申请", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("喜欢JK", ((TextView) row.findViewById(R.id.tv_reason)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_angree).getVisibility());

        row.findViewById(R.id.tv_angree).performClick();
        // Waits on the model's status before looking the holder up again, because the approval
        // rebinds the row rather than changing the old itemView.
        await(() -> "2".equals(list.messages.get(0).getExtra().getStatus()));
        await(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_angree).getVisibility());
        assertEquals(2, get("/topic/JK/info", token).getAsJsonObject("data").get("join_status").getAsInt());
        // The loop ORs a match over every member entry, so the list order does not matter and a
        // repeated entry is harmless.
        boolean member = false;
        for (JsonElement m : get("/topic/2/users", token).getAsJsonArray("data"))
            member |= m.getAsJsonObject().get("user_id").getAsInt() == applicant;
        assertTrue(member);
    }
}
