/*
 * Checks publishing a moment end to end. picture writes a 64 by 48 magenta PNG into the cache and
 * returns its path, which goes in the select_path extra. The first test taps publish with no text
 * and expects the "请填写内容" toast while the screen stays open. It then fills in the text, waits for
 * the screen to finish with "成功", and reads the user's timeline. There it expects one post with
 * the text, one media item, the topic and a non-empty thumbnail. The second test passes the same
 * path twice and expects two media entries. SelectPictureTest also uses picture.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.ui.zone.ZoneDetailPageActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.prefs.AppPrefs;

public class SubmitActivityTest extends NockTest {

    /** A small picture in the app's cache, as the gallery or camera leaves one. */
    static String picture(Context context, String name) throws IOException {
        // A real ARGB bitmap compressed as PNG gives a file that can be decoded like a gallery or
        // camera picture.
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.MAGENTA);
        File f = new File(context.getCacheDir(), name);
        // The stream is closed by try-with-resources before the path is returned, so the file is
        // complete when used.
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** A moment with a picture and a topic is uploaded and published; the server keeps it with its media and topic. Empty text is refused. */
    @Test
    public void publishPictureWithTopic() throws IOException {
        int me = login(newPhone());
        // The topic is "pub" plus the characters of a fresh newPhone() value from index 5 on, so
        // it follows that value and is not fixed.
        String topic = "pub" + newPhone().substring(5);
        Intent intent = new Intent().putExtra("topicId", topic)
                .putStringArrayListExtra("select_path", new ArrayList<>(Collections.singletonList(picture(context, "pick.png"))));
        SubmitActivity submit = Robolectric.buildActivity(SubmitActivity.class, intent).setup().get();

        submit.tv_upload.performClick();
        // The first tap has no text, so the test waits for the refusal toast and then checks that
        // the screen did not close.
        await(() -> "请填写内容".equals(ZoneDetailPageActivityTest.toast()));
        assertFalse(submit.isFinishing());

        submit.edi_comment.setText("my first moment");
        submit.tv_upload.performClick();
        await(submit::isFinishing);
        assertEquals("成功", ZoneDetailPageActivityTest.toast());

        // The timeline of this new user must hold exactly the one post just made.
        JsonArray mine = get("/feed/user_timeline?max_id=0&author_id=" + me, AppPrefs.getAccessToken(context)).getAsJsonArray("data");
        assertEquals(1, mine.size());
        JsonObject post = mine.get(0).getAsJsonObject();
        assertEquals("my first moment", post.get("content").getAsString());
        assertEquals(1, post.getAsJsonArray("media").size());
        assertEquals(topic, post.getAsJsonArray("topics").get(0).getAsString());
        assertFalse(post.get("thumbnail").getAsString().isEmpty());
    }

    /** The same picture picked twice is uploaded once, and the moment is still published with both. */
    @Test
    public void samePictureTwiceIsPublished() throws IOException {
        int me = login(newPhone());
        String picture = picture(context, "twice.png");
        Intent intent = new Intent().putStringArrayListExtra("select_path", new ArrayList<>(Arrays.asList(picture, picture)));
        SubmitActivity submit = Robolectric.buildActivity(SubmitActivity.class, intent).setup().get();
        submit.edi_comment.setText("twice");
        submit.tv_upload.performClick();
        await(submit::isFinishing);
        JsonArray mine = get("/feed/user_timeline?max_id=0&author_id=" + me, AppPrefs.getAccessToken(context)).getAsJsonArray("data");
        // Both picked entries remain in media even though they share one path.
        assertEquals(2, mine.get(0).getAsJsonObject().getAsJsonArray("media").size());
    }
}
