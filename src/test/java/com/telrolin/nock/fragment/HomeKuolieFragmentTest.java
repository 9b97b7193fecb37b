package com.telrolin.nock.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.gson.JsonObject;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.MainActivity;
import com.telrolin.nock.activity.SignInActivity;
import com.telrolin.nock.ui.chat.SingleChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import app.prefs.AppPrefs;

public class HomeKuolieFragmentTest extends NockTest {

    /**
     * Set by kuolieTab and read by balance, quota and started.
     */
    private int me;
    private String token;
    private MainActivity main;

    /** A new user with a card of their own, on the Kuolie tab of Main (which signs in for today: 20 N豆). */
    private HomeKuolieFragment kuolieTab() throws IOException {
        me = login(newPhone());
        token = AppPrefs.getAccessToken(context);
        // A card of the user's own, so the tab reads them as having one and hides img_ba3.
        post("/extend/card/save", "{\"user_id\":" + me + ",\"photos\":[\"seed/card1.png\"],\"interests\":[\"1\"],\"words\":\"hi\"}", token);
        AppPrefs.setKlDescrip(context, true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening Main signs in for today and credits 20 N豆. The paid tests count down from that:
        // 20, then 10, then 0.
        await(() -> balance() == 20);
        main.bottomBar.getBinding().tvkuolie.performClick();
        HomeKLfragment[] tab = new HomeKLfragment[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeKLfragment) tab[0] = (HomeKLfragment) f;
            return tab[0] != null && tab[0].kuolieFragment != null;
        });
        HomeKLfragment kl = tab[0];
        // The user's profile, which the like and greeting taps read, has come: it hides img_ba3 for a user with a card.
        await(() -> kl.kuolieFragment.img_ba3.getVisibility() == View.GONE);
        return kl.kuolieFragment;
    }

    /**
     * Wraps IOException in AssertionError so the call can sit inside await lambdas, which throw no
     * checked exception.
     */
    private int balance() {
        try {
            return post("/user/sign/" + me + "/info", "{}", token).getAsJsonObject("data").get("balance").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject quota() {
        try {
            return get("/extend/card/" + me + "/time", token).getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The card on top of the stack, at adapter position 0.
     */
    private static HomeKuolieFragment.CardAdapter.CardViewHolder top(HomeKuolieFragment kuolie) {
        await(() -> kuolie.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return (HomeKuolieFragment.CardAdapter.CardViewHolder) kuolie.recyclerView.findViewHolderForAdapterPosition(0);
    }

    /** The showing dialog with a "continue" button: the paid confirm (it has "no reminder today") or "余额不足". */
    private static Dialog dialog(boolean confirm) {
        // With confirm true the dialog must have img_check (the paid confirm); with false it must
        // lack it (余额不足).
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_continue) != null && (d.findViewById(R.id.img_check) != null) == confirm;
        });
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The chat or sign-in page may be started from the activity or from the application, so both
     * are checked.
     */
    private Intent started() {
        Intent i = shadowOf(main).getNextStartedActivity();
        return i != null ? i : shadowOf(main.getApplication()).getNextStartedActivity();
    }

    /** Cards are listed; a like with free quota left goes to POST card/relation/slide; one who liked me is a match with a chat button. */
    @Test
    public void likeMatchesOneWhoLikedMe() throws IOException {
        HomeKuolieFragment kuolie = kuolieTab();
        HomeKuolieFragment.CardAdapter.CardViewHolder card = top(kuolie);
        assertEquals("1", card.userIdView.getText().toString());
        assertEquals("小樱", card.nameView.getText().toString());
        assertEquals(get("/extend/card/1/info", token).getAsJsonObject("data").get("words").getAsString(), card.descView.getText().toString());
        // Logs in as user 1 (小樱) and has her slide on me first with the same /2 used for likes
        // below. My like then makes a match.
        String[] sakura = other("13800000001", null);
        post("/card/relation/slide/1/" + me + "/2", "{}", sakura[1]);

        card.handView.performClick();
        await(() -> "小樱也喜欢你".equals(kuolie.tv_text2.getText().toString()));
        assertEquals(View.VISIBLE, kuolie.rel_button.getVisibility());
        assertEquals(1, get("/card/relation/" + me + "/1?page=1&size=10", token).getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("user_id").getAsInt());
        kuolie.tv_chat.performClick();
        Intent chat = started();
        assertEquals(SingleChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("otherId", 0));
    }

    /** A left swipe skips the card: the server counts a skip, not a like. */
    @Test
    public void leftSwipeSkips() throws IOException {
        HomeKuolieFragment kuolie = kuolieTab();
        HomeKuolieFragment.CardAdapter.CardViewHolder card = top(kuolie);
        JsonObject before = quota();
        // Calls the swipe callback directly instead of faking a drag gesture.
        kuolie.cardTouchCallback.onSwiped(card, ItemTouchHelper.LEFT);
        // A skip lowers unlike_limit by one and leaves like_limit as it was.
        await(() -> quota().get("unlike_limit").getAsInt() == before.get("unlike_limit").getAsInt() - 1);
        assertEquals(before.get("like_limit"), quota().get("like_limit"));
    }

    /** Saying hi with free greetings left goes to POST extend/card/{uid}/hi/{tid} and opens the chat. */
    @Test
    public void sayHiOpensTheChat() throws IOException {
        HomeKuolieFragment kuolie = kuolieTab();
        HomeKuolieFragment.CardAdapter.CardViewHolder card = top(kuolie);
        int target = Integer.parseInt(card.userIdView.getText().toString());
        card.animView.performClick();
        Intent[] chat = new Intent[1];
        await(() -> (chat[0] = started()) != null);
        assertEquals(SingleChatActivity.class.getName(), chat[0].getComponent().getClassName());
        assertEquals(target, chat[0].getIntExtra("otherId", 0));
        assertEquals(me, chat[0].getIntExtra("selfId", 0));
        // Three free greetings (the paid test spends three before paying), one used here, leaves
        // hi_free at 2.
        assertEquals(2, get("/extend/card/" + me + "/time", token).getAsJsonObject("data").get("hi_free").getAsInt());
    }

    /** Greeting rule: free greetings used and balance > 9 asks to pay 10 N豆; the server's -1 and a balance <= 9 show "余额不足", leading to SignInActivity. */
    @Test
    public void paidGreetingNeedsTenBeans() throws IOException {
        HomeKuolieFragment kuolie = kuolieTab();
        // Spends the three free greetings on the server, so the tap below asks to pay.
        for (int i = 0; i < 3; i++) post("/extend/card/" + me + "/hi/1", "{}", token);
        HomeKuolieFragment.CardAdapter.CardViewHolder card = top(kuolie);

        card.animView.performClick();
        dialog(true).findViewById(R.id.tv_continue).performClick();
        // 20 - 10 = 10 after one paid greeting.
        await(() -> balance() == 10);
        Intent[] chat = new Intent[1];
        await(() -> (chat[0] = started()) != null);
        assertEquals(SingleChatActivity.class.getName(), chat[0].getComponent().getClassName());

        card.animView.performClick();
        Dialog confirm = dialog(true);
        post("/extend/card/" + me + "/hi/1", "{}", token);   // the last 10 N豆 spent meanwhile: the server answers -1
        assertEquals(0, balance());
        confirm.findViewById(R.id.tv_continue).performClick();
        // The server's -1 turns into the 余额不足 dialog, whose continue opens SignInActivity.
        dialog(false).findViewById(R.id.tv_continue).performClick();
        assertEquals(SignInActivity.class.getName(), started().getComponent().getClassName());

        // The balance is 0 (<= 9), so the tap goes to 余额不足 without the paid confirm.
        card.animView.performClick();
        assertNotNull(dialog(false));
    }

    /** Like rule: free likes used and balance > 9 asks to pay 10 N豆 and the like is kept; the server's -1 and a balance <= 9 show "余额不足", leading to SignInActivity. */
    @Test
    public void paidLikeNeedsTenBeans() throws IOException {
        HomeKuolieFragment kuolie = kuolieTab();
        // Ten likes on ten new users use up the free likes, so the next like asks to pay.
        for (int i = 0; i < 10; i++) post("/card/relation/slide/" + me + "/" + other(newPhone(), null)[0] + "/2", "{}", token);

        HomeKuolieFragment.CardAdapter.CardViewHolder card = top(kuolie);
        String target = card.userIdView.getText().toString();
        card.handView.performClick();
        dialog(true).findViewById(R.id.tv_continue).performClick();
        await(() -> balance() == 10);
        // The paid like is kept: the target is first in the records read with /3.
        assertEquals(target, get("/card/relation/" + me + "/3?page=1&size=10", token).getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("user_id").getAsString());

        top(kuolie).handView.performClick();
        Dialog confirm = dialog(true);
        post("/card/relation/slide/" + me + "/" + other(newPhone(), null)[0] + "/2", "{}", token);   // the last 10 N豆 spent meanwhile: the server answers -1
        assertEquals(0, balance());
        confirm.findViewById(R.id.tv_continue).performClick();
        dialog(false).findViewById(R.id.tv_continue).performClick();
        assertEquals(SignInActivity.class.getName(), started().getComponent().getClassName());

        // The balance is 0 (<= 9), so the tap goes to 余额不足 without the paid confirm.
        top(kuolie).handView.performClick();
        assertNotNull(dialog(false));
    }
}
