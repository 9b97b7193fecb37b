/*
 * Covers daily sign-in, the friend help code and the points ledger, all against the test server.
 * The daily test opens MainActivity and waits for the dialog reading "已连续签到1天". Closing that
 * dialog leads to SignInActivity, where the test checks the total, the streak and today's tick,
 * then the server's balance and streak. The help test has a friend request a make-up code for
 * yesterday, and puts it on the clipboard before MainActivity starts. It then waits until the
 * friend's help list for that day holds one entry from me. The ledger test seeds a sign-in of 20
 * and an unlock, then expects the unlock row above the sign-in row.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.Calendar;

import app.prefs.AppPrefs;

public class SignInActivityTest extends NockTest {

    /**
     * Looks through every dialog shown so far and returns the one still showing whose tv_text1
     * matches exactly. It returns null when none does, which is what the wait polls on.
     */
    private static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.tv_text1);
            if (d.isShowing() && t != null && text.contentEquals(t.getText())) return d;
        }
        return null;
    }

    /**
     * Reads the text of the TextView with the given id under parent.
     */
    private static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opening the app signs in for the day; the success dialog leads to the week panel with today ticked and +20 N豆. */
    @Test
    public void dailySignInShowsInTheWeekPanel() throws IOException {
        int me = login(newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> dialogWith("已连续签到1天") != null);
        dialogWith("已连续签到1天").findViewById(R.id.tv_cancle).performClick();

        SignInActivity sign = next(main, SignInActivity.class);
        android.view.View panel = sign.getWindow().getDecorView();
        await(() -> "20".equals(text(panel, R.id.tv_all_num)));
        assertEquals("1", text(panel, R.id.tv_continuity_days));
        // Maps Calendar's DAY_OF_WEEK, where Sunday is 1 and Saturday is 7, onto a Monday-first
        // index. Monday (2) gives (2+5)%7 = 0, and Sunday (1) gives 6, the last of the seven day
        // states.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        int[] states = {R.id.img_day1_state, R.id.img_day2_state, R.id.img_day3_state, R.id.img_day4_state,
                R.id.img_day5_state, R.id.img_day6_state, R.id.img_day7_state};
        assertTrue(panel.findViewById(states[today]).isSelected());
        JsonObject info = post("/user/sign/" + me + "/info", "{}", AppPrefs.getAccessToken(context)).getAsJsonObject("data");
        assertEquals(20, info.get("balance").getAsInt());
        assertEquals(1, info.get("continuity_sign_num").getAsInt());
    }

    /** Friend help: a help code on the clipboard is sent when the app comes to the front, and the friend's missed day gets my help. */
    @Test
    public void helpCodeOnTheClipboardHelpsTheFriend() throws IOException {
        // other returns the friend's id at index 0 and token at index 1.
        String[] friend = other(newPhone(), null);
        String day = LocalDate.now().minusDays(1).toString();
        // The friend asks to make up yesterday; data.code in the reply is the code a helper must
        // send.
        String code = post("/repair/sign/" + friend[0] + "/" + day, "{}", friend[1]).getAsJsonObject("data").get("code").getAsString();
        int me = login(newPhone());
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", code));

        // Only starting MainActivity lies between the clipboard and the check; no tap sends the
        // code.
        Robolectric.buildActivity(MainActivity.class).setup();
        // get throws IOException, which the lambda cannot throw, so it is wrapped unchecked and
        // fails the wait.
        await(() -> {
            try {
                return get("/help/sign/" + friend[0] + "/" + day, friend[1]).getAsJsonArray("data").size() == 1;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        assertEquals(me, get("/help/sign/" + friend[0] + "/" + day, friend[1]).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("user_id").getAsInt());
        // The same repair request is posted again to read the current helped and need counts.
        JsonObject repair = post("/repair/sign/" + friend[0] + "/" + day, "{}", friend[1]).getAsJsonObject("data");
        assertEquals("1/2", repair.get("helped") + "/" + repair.get("need"));   // not signed yet: the dialog's "1/2"
    }

    /** The ledger opened from the sign-in page lists the unlock spending and the sign-in income; the rules page opens too. */
    @Test
    public void ledgerListsIncomeAndSpending() throws IOException {
        String[] b = other(newPhone(), null);
        int me = login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        // The 20 is credited through the sign API, not the UI, which gives the "+20" ledger row.
        post("/user/sign/sign", "{\"userId\":\"" + me + "\",\"type\":1,\"typeDetail\":1,\"num\":20}", token);
        // b slides on me with type 2, which makes the relation record that me then unlocks, giving
        // the "-10" row.
        post("/card/relation/slide/" + b[0] + "/" + me + "/2", "{}", b[1]);
        int rid = get("/card/relation/" + me + "/2?page=1&size=10", token).getAsJsonObject("data").getAsJsonArray("records")
                .get(0).getAsJsonObject().get("id").getAsInt();
        post("/card/relation/" + me + "/unlock/" + rid, "{}", token);

        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class).setup().get();
        sign.findViewById(R.id.tv_detail).performClick();
        NmiDetailed ledger = next(sign, NmiDetailed.class);
        RecyclerView list = ledger.recyclerView;
        // Waits for exactly two laid-out children; getChildAt reads them top-down, so child 0 is
        // the first row.
        await(() -> list.getChildCount() == 2);
        assertEquals("解锁", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("-10", text(list.getChildAt(0), R.id.tv_num));
        assertEquals("每日签到", text(list.getChildAt(1), R.id.tv_title));
        assertEquals("+20", text(list.getChildAt(1), R.id.tv_num));

        // The rules link is looked up in the sign-in window, which stays open after the ledger was
        // started.
        sign.getWindow().getDecorView().findViewById(R.id.tv_rule).performClick();
        SignRuleActivity rules = next(sign, SignRuleActivity.class);
        assertEquals("签到规则", rules.tv_title.getText().toString());
    }
}
