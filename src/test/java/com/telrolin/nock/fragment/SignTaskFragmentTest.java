/*
 * Robolectric test of the task list in SignInActivity. It logs in a fresh user and sets up one
 * follow on the server. It then reads the SignTaskFragment rows and clicks each row's action. The
 * static helpers row and text also serve SignTaskFragment2Test: row forces a tall layout so any
 * row's holder exists, and text reads a TextView from a row. started consumes the activity's next
 * started intent, so each check sees only the intent its own click produced. shareRate reads the
 * share mission's progress from the server.
 */
package com.telrolin.nock.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.EditUserInfoActivity;
import com.telrolin.nock.activity.SignInActivity;
import com.telrolin.nock.activity.SubmitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.prefs.AppPrefs;

public class SignTaskFragmentTest extends NockTest {

    /** The row at that position, with the list laid out tall enough to hold every row. */
    static View row(RecyclerView list, int position) {
        // An exact height of 20000 pixels lets the RecyclerView bind every row at once, so
        // findViewHolderForAdapterPosition finds off-screen positions; a list taller than that
        // would give a null holder and throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        // The id must name a TextView in the row, or the cast throws ClassCastException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String started(SignInActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns only the target class name, or null when the click started nothing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The share task's progress on the server. */
    private static int shareRate(String token) {
        try {
            for (JsonElement m : get("/mission/missions", token).getAsJsonArray("data"))
                if ("share".equals(m.getAsJsonObject().get("action").getAsString())) return m.getAsJsonObject().get("rate").getAsInt();
            // -1 means the server listed no mission whose action is share.
            return -1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Tasks list new-user tasks first with their progress; each "去完成" goes where its click type says (the share task opens the share sheet and counts), a done task does nothing. */
    @Test
    public void tasksShowProgressAndOpenTheirScreens() throws IOException {
        login(newPhone());
        // Following user 1 before the screen opens puts the follow task at 1/1 and done.
        post("/friendship/my/following", "{\"id\":1}", AppPrefs.getAccessToken(context));
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        SignTaskFragment tasks = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof SignTaskFragment) tasks = (SignTaskFragment) f;
        // page copies tasks because the lambda below needs an effectively final variable.
        SignTaskFragment page = tasks;
        await(() -> page.adapter != null);
        RecyclerView list = page.recycler_view;
        assertEquals(7, list.getAdapter().getItemCount());

        View invite = row(list, 0);
        assertEquals("新手任务", text(invite, R.id.task_title));
        assertEquals("邀请1位好友  (0/1)", text(invite, R.id.tv_name));
        assertEquals("N豆 x 50", text(invite, R.id.tv_num));
        assertEquals("每日任务", text(row(list, 2), R.id.task_title));
        View follow = row(list, 4);
        assertEquals("关注1位用户  (1/1)", text(follow, R.id.tv_name));
        assertEquals("已完成", text(follow, R.id.tv_complete));
        follow.findViewById(R.id.tv_complete).performClick();
        assertNull(started(activity));
        assertFalse(activity.isFinishing());

        // started has consumed any earlier intent, so each assertion here sees only the intent
        // from the click just made.
        row(list, 1).findViewById(R.id.tv_complete).performClick();
        assertEquals(EditUserInfoActivity.class.getName(), started(activity));
        row(list, 5).findViewById(R.id.tv_complete).performClick();
        assertEquals(SubmitActivity.class.getName(), started(activity));
        // Row 6 is the share task: it shows a dialog rather than starting an activity, and the
        // server's share rate reaching 1 shows the click itself was counted.
        row(list, 6).findViewById(R.id.tv_complete).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        await(() -> shareRate(AppPrefs.getAccessToken(context)) == 1);
        // Row 2's action finishes SignInActivity instead of starting a screen.
        row(list, 2).findViewById(R.id.tv_complete).performClick();
        assertTrue(activity.isFinishing());
    }
}
