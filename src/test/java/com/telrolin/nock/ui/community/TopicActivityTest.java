/*
 * Tests of the topic page. They create posts tagged with a unique topic name over the API, open
 * TopicActivity for that name, and inspect the adapter rows: the topic header, the post rows, and
 * paging. The helpers `row`, `postWith`, `newPost` and `open` are static. `row` forces a layout so
 * that the view of a matching item can be found. The join test grants media permissions and then
 * checks that the camera screen is started with the topic's name.
 */
package com.telrolin.nock.ui.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.babycare.adapter.AppAdapter;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.CameraActivity;
import com.telrolin.nock.ui.zone.ZoneDetailPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.community.user.BigPostData;
import app.community.user.TopicItem;
import app.prefs.AppPrefs;

public class TopicActivityTest extends NockTest {

    /** The list row whose item matches, laid out on screen. */
    static View row(RecyclerView rv, Predicate<Object> match) {
        List<Object> data = ((AppAdapter) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++)
            if (match.test(data.get(i))) {
                rv.scrollToPosition(i);
                rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 480, 800);
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        return null;
    }

    static Predicate<Object> postWith(String content) {
        // Posts are matched by their text alone, so each test uses content that is unique within
        // its topic.
        return o -> o instanceof BigPostData && content.equals(((BigPostData) o).getContent());
    }

    static int newPost(String content, String topic, String token) throws IOException {
        // The post carries exactly one topic, the given name. The new post's id comes back under
        // data.id.
        return post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"kind\":1,\"content\":\"" + content + "\",\"media\":[\"seed/post1.png\"],\"topics\":[\"" + topic + "\"]}", token)
                .getAsJsonObject("data").get("id").getAsInt();
    }

    static TopicActivity open(String topic) {
        // The topicId extra is the topic's name, not a number.
        return Robolectric.buildActivity(TopicActivity.class, new Intent().putExtra("topicId", topic)).setup().get();
    }

    /** A topic page shows the topic and its posts; a post opens its detail page; joining opens the camera for the topic's name. */
    @Test
    public void topicInfoTimelineAndJoin() throws IOException {
        String topic = "topic" + newPhone().substring(5);
        login(newPhone());
        // One user writes the post and a second opens the page. The header then reads one view,
        // which the assertion below expects.
        int id = newPost("in the topic", topic, AppPrefs.getAccessToken(context));
        login(newPhone());
        TopicActivity page = open(topic);
        RecyclerView rv = page.getRecyclerView();
        await(() -> row(rv, postWith("in the topic")) != null);
        View header = row(rv, o -> o instanceof TopicItem);
        assertEquals("#" + topic, ((TextView) header.findViewById(R.id.tvTopic)).getText().toString());
        assertEquals("1人浏览过", ((TextView) header.findViewById(R.id.tvViewCount)).getText().toString());

        row(rv, postWith("in the topic")).performClick();
        // The tap may start the detail screen only after a request, so the test waits until a
        // started activity is queued.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        ZoneDetailPageActivity detail = next(page, ZoneDetailPageActivity.class);
        assertEquals(String.valueOf(id), detail.getIntent().getStringExtra("id"));

        // The join tap is expected to start the camera directly once these permissions are held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.findViewById(R.id.joinView).performClick();
        Intent camera = shadowOf(page).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(topic, camera.getStringExtra("topicId"));   // SubmitActivity posts to the topic of that name
    }

    /** Rule: the topic timeline pages by max_id; the next page starts after the last post shown. */
    @Test
    public void timelinePagesByLastId() throws IOException {
        String topic = "paged" + newPhone().substring(5);
        login(newPhone());
        // Twelve posts, p1 to p12. The assertions below expect newest first and a first page of
        // ten, p12 down to p3, so p2 is not yet listed.
        for (int i = 1; i <= 12; i++) newPost("p" + i, topic, AppPrefs.getAccessToken(context));
        TopicActivity page = open(topic);
        RecyclerView rv = page.getRecyclerView();
        await(() -> row(rv, postWith("p3")) != null);
        assertEquals(null, row(rv, postWith("p2")));

        // The next page is asked for after p3, the last post shown, and must bring p2 and p1.
        page.loadNextPage();
        await(() -> row(rv, postWith("p1")) != null);
        List<String> shown = ((AppAdapter) rv.getAdapter()).getData().stream().filter(o -> o instanceof BigPostData)
                .map(o -> ((BigPostData) o).getContent()).collect(Collectors.toList());
        assertEquals(12, shown.size());
        // A count of twelve distinct contents means the two pages did not overlap.
        assertEquals(12, shown.stream().distinct().count());
    }
}
