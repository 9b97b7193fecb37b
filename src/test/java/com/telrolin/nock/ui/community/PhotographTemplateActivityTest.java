/*
 * Robolectric test of the template page. It posts with template 3 and reads that template from the
 * server. It then opens PhotographTemplateActivity and finds rows through TopicActivityTest's row
 * and postWith helpers. It checks the template header and a post row, then taps join and checks
 * the camera intent's extras against the server's template data.
 */
package com.telrolin.nock.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.CameraActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.community.user.BigPostData;
import app.community.user.TemplateItem;
import app.prefs.AppPrefs;

public class PhotographTemplateActivityTest extends NockTest {

    /** A template page shows the template with its use count and the posts made with it; "join" opens the camera with its pose. */
    @Test
    public void templateAndItsPosts() throws IOException {
        login(newPhone());
        String content = "same pose " + newPhone();
        // The post carries template_id 3 and unique content, so template 3's page has a post this
        // test can find.
        post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"kind\":1,\"content\":\"" + content + "\",\"media\":[\"seed/post1.png\"],\"template_id\":3}",
                AppPrefs.getAccessToken(context));
        // The server's template record supplies use_count and back_pic, which are compared with
        // the screen and the camera intent.
        JsonObject tpl = get("/template/3", AppPrefs.getAccessToken(context)).getAsJsonObject("data");
        PhotographTemplateActivity page = Robolectric.buildActivity(PhotographTemplateActivity.class,
                new Intent().putExtra("templateId", "3")).setup().get();
        RecyclerView rv = page.getRecyclerView();
        // The wait ends when a row whose item matches the new post's content appears; the header
        // and post checks then run on loaded data.
        await(() -> TopicActivityTest.row(rv, TopicActivityTest.postWith(content)) != null);
        View header = TopicActivityTest.row(rv, o -> o instanceof TemplateItem);
        assertEquals("比心", ((TextView) header.findViewById(R.id.tvTopic)).getText().toString());
        assertEquals(tpl.get("use_count").getAsInt() + "人使用过", ((TextView) header.findViewById(R.id.tvUseCount)).getText().toString());
        assertTrue(TopicActivityTest.row(rv, o -> o instanceof BigPostData) != null);

        // All four permissions are granted before the join click, which is then expected to start
        // CameraActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.findViewById(R.id.joinView).performClick();
        Intent camera = shadowOf(page).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera gets the template id as a string, the server's back_pic and a posture width
        // of 240.
        assertEquals("3", camera.getStringExtra("posture_id"));
        assertEquals(tpl.get("back_pic").getAsString(), camera.getStringExtra("back_pic"));
        assertEquals(240, camera.getIntExtra("posture_width", 0));
    }
}
