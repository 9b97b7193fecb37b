/*
 * Tests the card-creation screen from location to server. The location is fixed through system
 * properties before setup. Two JPEG files are delivered as a picture-selection event, and two
 * interests are tapped. A save without words must be refused with a toast; the next save must
 * upload, finish the activity and toast success. The saved card is then read back from the server,
 * and its two photos are downloaded and compared byte for byte.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.event.PictureSelectedEvent;
import app.prefs.AppPrefs;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UploadKuolieActivityTest extends NockTest {

    /**
     * Prefers the text of a custom TextView toast view, and otherwise falls back to the text
     * Robolectric recorded for the latest toast.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fetches the URL with a new OkHttpClient and returns the whole body; the try-with-resources
     * closes the response even when reading fails.
     */
    private static byte[] media(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /**
     * Runs after every test, whether it passed or failed; system properties are JVM-wide, so a
     * fixed location left here would reach later tests.
     */
    @After
    public void noFix() {
        System.clearProperty("location.city");
        System.clearProperty("location.province");
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    /** A new card with two photos, two interests, words and the located city is saved on the server (nothing is saved without words). */
    @Test
    @Config(qualifiers = "h1000dp")   // the placeholder layout stacks every view; the interests list needs room
    public void createMyCard() throws IOException, InterruptedException {
        // Set before the activity is built, since the test awaits the city in tv_location straight
        // after setup.
        System.setProperty("location.city", "杭州市");
        System.setProperty("location.province", "浙江省");
        System.setProperty("location.latitude", "30.28");
        System.setProperty("location.longitude", "120.15");
        int me = login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        UploadKuolieActivity upload = Robolectric.buildActivity(UploadKuolieActivity.class).setup().get();
        // Waits for both the located city and a bound holder at position 1, so the interest taps
        // below find their rows.
        await(() -> "杭州市".equals(upload.tv_location.getText().toString())
                && upload.rec_like.findViewHolderForAdapterPosition(1) != null);

        List<String> photos = new ArrayList<>();
        // Runs for sizes 4 and 8: two bitmaps of different sizes give different JPEG bytes, which
        // the final byte comparison relies on.
        for (int size = 4; size <= 8; size += 4) {
            File photo = new File(context.getCacheDir(), "card" + size + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            photos.add(photo.getPath());
        }
        EventBus.getDefault().post(new PictureSelectedEvent(photos));   // as SelectPicture answers
        // Checked at once with no await, so the picture count must change while the event is being
        // posted.
        assertEquals("(2/3)", upload.tv_picNum.getText().toString());
        for (int i = 0; i < 2; i++) {
            // Copies the loop index into an effectively final local so that the lambda can capture
            // it.
            int position = i;
            await(() -> upload.rec_like.findViewHolderForAdapterPosition(position) != null);
            upload.rec_like.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_icon).performClick();
        }
        assertEquals("(2/3)", upload.tv_likenum.getText().toString());

        upload.tv_save.performClick();
        // The first save is made while edit_des is still empty and must only toast; words are set
        // only after this.
        await(() -> "请填写扩列宣言".equals(toast()));
        upload.edit_des.setText("一起去拍照");
        upload.tv_save.performClick();
        Thread.sleep(1000);   // both photos' answers come in before the main thread runs again
        await(upload::isFinishing);
        await(() -> "保存成功".equals(toast()));

        // The card is read back by the logged-in user's id, using that user's token.
        JsonObject card = get("/extend/card/" + me + "/info", token).getAsJsonObject("data");
        assertEquals("一起去拍照", card.get("words").getAsString());
        assertEquals("杭州市", card.get("city").getAsString());
        assertEquals(2, card.getAsJsonArray("interest_list").size());
        assertEquals(2, card.getAsJsonArray("photos").size());   // each photo uploaded from a file of its own
        // Different bytes show that two separate files were stored, rather than one file saved
        // under two URLs.
        assertFalse(Arrays.equals(media(card.getAsJsonArray("photos").get(0).getAsString()),
                media(card.getAsJsonArray("photos").get(1).getAsString())));
        assertTrue(card.getAsJsonArray("photos").get(0).getAsString().contains("/media/"));
    }
}
