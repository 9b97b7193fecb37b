/*
 * Provides feed helpers that other fragment tests call statically, plus two tests of the
 * recommended feed. The helpers find a fragment by type, collect texts recursively, read a row's
 * title after scrolling, and fire SmartRefreshLayout listeners through reflection. The first test
 * compares the feed with the server's first timeline page, then checks the topics and banners. It
 * opens a topic banner, joins the topic, and waits for the banner's view count to rise by one. The
 * second test makes sure there are at least sixteen posts, pages through them with load-more, and
 * expects the end toast.
 */
package com.telrolin.nock.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.MainActivity;
import com.telrolin.nock.ui.community.TopicActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPrefs;

public class Home_FindFragmentTest extends NockTest {

    /**
     * Returns the first fragment of the given type in the activity's fragment manager, or null
     * when none is attached yet.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * Walks the view tree depth-first, adding a view's own text before its children's; any
     * TextView subclass counts, and results pile up in the list passed in.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The text of the post row at the adapter position, scrolled into view. */
    static String rowTitle(RecyclerView list, int position) {
        // Scrolls first because findViewByPosition only sees laid-out rows, then waits for the
        // layout pass.
        list.scrollToPosition(position);
        await(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_title)).getText().toString();
    }

    /** The pull-down (refresh) or the end-of-list (load more) gesture: calls the listener the fragment gave the SmartRefreshLayout,
     *  as the gesture does (the placeholder layouts have no header or footer to drag). */
    static void pull(RefreshLayout layout, boolean loadMore) {
        try {
            // The private listener field is chosen by the flag; setAccessible lets the test read
            // it from outside SmartRefreshLayout.
            Field f = SmartRefreshLayout.class.getDeclaredField(loadMore ? "mLoadMoreListener" : "mRefreshListener");
            f.setAccessible(true);
            if (loadMore) ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
            else ((OnRefreshListener) f.get(layout)).onRefresh(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Returns banner 1's view_count, or 0 when the field is absent; it throws when no banner has
     * id 1, so a missing seed fails the test loudly.
     */
    private static int bannerViews(String token) throws IOException {
        for (JsonElement b : get("/home/banners", token).getAsJsonArray("data"))
            if (b.getAsJsonObject().get("id").getAsInt() == 1)
                return b.getAsJsonObject().has("view_count") ? b.getAsJsonObject().get("view_count").getAsInt() : 0;
        throw new AssertionError("no banner 1");
    }

    /**
     * Each call builds a fresh MainActivity and waits only for the discover feed's adapter, not
     * for its rows.
     */
    private Home_FindFragment openFeed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Home_FindFragment find = fragment(main, Home_FindFragment.class);
        await(() -> find.recyclerView.getAdapter() != null);
        return find;
    }

    /** The recommended feed shows the hot topics, the banners and the discover timeline; a topic banner opens its topic and is counted, and joining it there posts under the topic's name. */
    @Test
    public void showsTopicsBannersAndTimeline() throws IOException {
        login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        // The server's first page is read before the feed opens, so both sides see the same
        // records.
        JsonObject page = get("/feed/discover_timeline?page=1&size=15", token).getAsJsonObject("data");
        int views = bannerViews(token);
        Home_FindFragment find = openFeed();

        // The adapter holds one extra row ahead of the records: position 0 holds the topics and
        // banner, and records start at 1.
        assertEquals(page.getAsJsonArray("records").size() + 1, find.recyclerView.getAdapter().getItemCount());
        assertEquals(page.getAsJsonArray("records").get(0).getAsJsonObject().get("content").getAsString(), rowTitle(find.recyclerView, 1));
        await(() -> texts(find.topicPager, new ArrayList<>()).contains("#今日穿搭"));
        assertTrue(texts(find.topicPager, new ArrayList<>()).containsAll(List.of("#拍同款", "#日常")));

        // getRealCount gives the banner's data size, as opposed to the looping positions used
        // below.
        assertEquals(2, find.centerBanner.getRealCount());
        find.recyclerView.scrollToPosition(0);
        await(() -> find.centerBanner.getViewPager2().getChildAt(0) != null);
        RecyclerView pages = (RecyclerView) find.centerBanner.getViewPager2().getChildAt(0);
        await(() -> pages.getLayoutManager().findViewByPosition(1) != null);   // position 1 = first banner in the loop
        pages.getLayoutManager().findViewByPosition(1).performClick();
        TopicActivity topic = next(find.requireActivity(), TopicActivity.class);
        // The banner passes topicId "10" as a string extra.
        assertEquals("10", topic.getIntent().getStringExtra("topicId"));
        await(() -> topic.getRecyclerView().getAdapter().getItemCount() > 0);
        // Permissions are granted before the tap on joinView, which is expected to start another
        // activity at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        topic.findViewById(R.id.joinView).performClick();
        assertEquals("今日穿搭", shadowOf(topic).getNextStartedActivity().getStringExtra("topicId"));   // joins under the topic's name
        // The view count is polled until it reaches exactly one more than before the feed was
        // opened.
        await(() -> {
            try {
                return bannerViews(token) == views + 1;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Paging: load-more asks for the next page (page/size 15) and appends it; at the last page it stops with "没有数据了". */
    @Test
    public void loadMoreAppendsPagesUntilTheLast() throws IOException {
        // Posts come from a separate author account, so the viewer who logs in later only reads
        // the feed.
        String author = other(newPhone(), null)[1];
        int total = get("/feed/discover_timeline?page=1&size=15", author).getAsJsonObject("data").get("total").getAsInt();
        // Tops the timeline up to at least 16 posts, so at least two pages exist; total ends as
        // the real count, for example 10 becomes 16 after six posts.
        for (; total < 16; total++) post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"kind\":1,\"content\":\"翻页" + total + "\"}", author);
        // Ceiling division by the page size of 15: 16 gives 30/15 = 2 pages, and 31 gives 45/15 =
        // 3.
        int pages = (total + 14) / 15, all = total;
        login(newPhone());
        Home_FindFragment find = openFeed();
        RecyclerView.Adapter<?> rows = find.recyclerView.getAdapter();
        // 16 is the header plus a full first page of 15, which holds because total is at least 16.
        assertEquals(16, rows.getItemCount());

        for (int page = 2; page <= pages; page++) {
            // Rows expected after loading a page, capped at all posts: with 16 posts, page 2 gives
            // 1 + min(16, 30) = 17.
            int expected = 1 + Math.min(all, page * 15);
            pull(find.refreshLayout, true);
            await(() -> rows.getItemCount() == expected);
        }
        assertEquals(1 + all, rows.getItemCount());
        // One more load-more past the last page must add nothing and show the end toast.
        pull(find.refreshLayout, true);
        await(() -> "没有数据了".equals(toast()));
        assertEquals(1 + all, rows.getItemCount());
    }
}
