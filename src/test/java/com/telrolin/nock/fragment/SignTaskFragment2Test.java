/*
 * Robolectric tests of the N豆 exchange shop in SignInActivity against the server. earn signs in a
 * fresh user and builds up a known balance through server calls. shop opens the activity, finds
 * its SignTaskFragment2 and waits for data. tap clicks a row's pay button and waits for a toast.
 * toast reads the latest toast's text. balance re-reads the server figure after each exchange, so
 * every assertion compares the screen's outcome with the server's bookkeeping.
 */
package com.telrolin.nock.fragment;

import static com.telrolin.nock.fragment.SignTaskFragmentTest.row;
import static com.telrolin.nock.fragment.SignTaskFragmentTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.prefs.AppPrefs;
import stubserver.Sms;

public class SignTaskFragment2Test extends NockTest {

    /**
     * Set by earn and reused by balance and the tests, so earn must run before anything that reads
     * them.
     */
    private int me;
    private String token;

    /**
     * Uses the text of the toast's custom view when that view is a TextView, otherwise the
     * shadow's recorded toast text, so both kinds of toast compare the same way.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Signs a new user in and earns N豆 the way the server pays them: sign-in 20, full profile 20, an invited friend 50, maybe a post 10. */
    private int earn(boolean post) throws IOException {
        me = login(newPhone());
        token = AppPrefs.getAccessToken(context);
        // The sign-in reward is claimed straight from the server with num 20, not through the
        // screen.
        post("/user/sign/sign", "{\"userId\":\"" + me + "\",\"type\":1,\"typeDetail\":1,\"num\":20}", token);
        post("/user/my/profile", "{\"nickname\":\"t5\",\"gender\":1,\"avatar_url\":\"seed/avatar1.png\"}", token);
        // This user's nock_id becomes the invite code for the second account, so that account's
        // phone login counts as an invited friend.
        long nockId = get("/user/my/profile", token).getAsJsonObject("data").get("nock_id").getAsLong();
        String phone = newPhone();
        post("/user/common/send_sms", "{\"phone\":\"" + phone + "\"}", null);
        // Sms.codeFor gives the code the stub server accepts for that phone; the request carries
        // no token because it logs in the new user.
        post("/user/account/phone_login", "{\"phone\":\"" + phone + "\",\"code\":\"" + Sms.codeFor(phone)
                + "\",\"invite_code\":\"" + nockId + "\"}", null);
        if (post) post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"content\":\"t5\",\"kind\":1}", token);
        // The totals are 20 + 20 + 50 = 90 without the post and 100 with it; the tests assert
        // these exact figures.
        return balance();
    }

    private int balance() throws IOException {
        // Posts an empty body to the sign info endpoint and reads data.balance.
        return post("/user/sign/" + me + "/info", "{}", token).getAsJsonObject("data").get("balance").getAsInt();
    }

    private SignTaskFragment2 shop() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        SignTaskFragment2 shop = null;
        // The last matching fragment wins; page is a separate copy because the lambda needs an
        // effectively final variable.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof SignTaskFragment2) shop = (SignTaskFragment2) f;
        SignTaskFragment2 page = shop;
        // Waits for both the list adapter and the activity's sign info, so rows and prices are in
        // place before any tap.
        await(() -> page.recycler_view.getAdapter() != null && activity.getSignInfo() != null);
        return page;
    }

    private void tap(SignTaskFragment2 shop, int position, String expected) {
        // A toast with other text does not fail the wait; only the expected text ends it.
        row(shop.recycler_view, position).findViewById(R.id.layout_pay).performClick();
        await(() -> expected.equals(toast()));
    }

    /** Exchange rules: a frame is exchanged for its price (server order, lower balance); while it lasts it is refused, and a dearer gift says "N豆不足". */
    @Test
    public void exchangingAFrameCostsItsPrice() throws IOException {
        assertEquals(90, earn(false));
        SignTaskFragment2 shop = shop();
        assertEquals("星空头像框", text(row(shop.recycler_view, 2), R.id.tv_name));
        // Exchanging row 2 takes the balance from 90 to 40, so the frame costs 50.
        tap(shop, 2, "兑换成功");
        assertEquals(40, balance());
        // The server's goods list, read in its own order, records one owned frame for row 2.
        JsonObject frame = post("/goods/list", "{\"userId\":\"" + me + "\"}", token).getAsJsonArray("data").get(2).getAsJsonObject();
        assertEquals(1, frame.getAsJsonObject("fictitious_order_vo").getAsJsonArray("head_portrait_list").size());

        // The screen's own copy of the gift list must show the owned frame, and getCanExchange
        // must be true, before the next taps; otherwise the refusals could come from stale data.
        await(() -> shop.giftList.getData().get(2).getFictitious_order_vo().getHead_portrait_list().size() == 1
                && shop.getCanExchange());
        tap(shop, 2, "头像框未到期不可兑换");
        tap(shop, 0, "N豆不足");
        // Neither refusal charges anything, so the balance stays at 40.
        assertEquals(40, balance());
    }

    /** Exchange rule: a coloured nickname already owned is refused with "已经兑换". */
    @Test
    public void ownedNicknameIsNotExchangedAgain() throws IOException {
        assertEquals(100, earn(true));
        SignTaskFragment2 shop = shop();
        tap(shop, 0, "兑换成功");
        // The second tap waits until the screen's data shows the nickname as owned, so the refusal
        // reflects ownership.
        await(() -> shop.giftList.getData().get(0).getFictitious_order_vo().getNick_name_list().size() == 1);
        tap(shop, 0, "已经兑换");
        // Starting from 100 and ending at 0 means this nickname cost the whole balance.
        assertEquals(0, balance());
    }
}
