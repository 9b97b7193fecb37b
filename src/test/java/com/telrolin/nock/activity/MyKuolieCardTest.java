/*
 * Drives the card screen against the test server. The card is first saved through the API, so the
 * screen has data to load. The state button is then tapped and the test waits for its label to
 * switch between "关闭" and "开启". After each switch the test reads the server's open flag. Closing
 * needs the confirm dialog's continue button, while reopening takes a single tap.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import app.prefs.AppPrefs;

public class MyKuolieCardTest extends NockTest {

    /** My card shows what the server keeps (a tap before it has come does nothing); closing (after the confirm) and opening it again are kept by the server. */
    @Test
    public void closeAndOpenMyCard() throws IOException {
        int me = login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        // The card is saved before the activity is built. Its single photo is what makes
        // photos.size() equal 1 below.
        post("/extend/card/save", "{\"user_id\":" + me + ",\"photos\":[\"seed/card1.png\"],\"interests\":[\"1\"],\"words\":\"周末约拍\",\"city\":\"杭州市\"}", token);
        MyKuolieCard card = Robolectric.buildActivity(MyKuolieCard.class).setup().get();
        card.tv_state.performClick();
        await(() -> "关闭".equals(card.tv_state.getText().toString()));
        assertEquals("周末约拍", card.tv_des.getText().toString());
        assertEquals("杭州市", card.tv_location.getText().toString());
        assertEquals(1, card.photos.size());

        card.tv_state.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).performClick();
        await(() -> "开启".equals(card.tv_state.getText().toString()));
        // The label alone proves nothing about the server, so the stored flag is read after each
        // switch: 0 after closing, 1 after reopening.
        assertEquals(0, open(me, token));
        card.tv_state.performClick();
        await(() -> "关闭".equals(card.tv_state.getText().toString()));
        assertEquals(1, open(me, token));
    }

    /**
     * Reads data.open from GET /extend/card/{id}/info with the given token.
     */
    private static int open(int me, String token) throws IOException {
        return get("/extend/card/" + me + "/info", token).getAsJsonObject("data").get("open").getAsInt();
    }
}
