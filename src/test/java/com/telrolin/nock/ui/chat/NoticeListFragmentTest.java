/*
 * Robolectric test of the notice tab. Another user follows, likes and replies to the viewer's
 * post, and a club application is approved from a second account, all through the server. The test
 * checks the unread count, the header counts, the system message and each detail list, and that
 * opening the detail screens clears the unread count on the server. page is the shared way into a
 * message-tab fragment: it clicks the bottom bar and polls the fragment manager.
 * MessageListFragmentTest uses it too.
 */
package com.telrolin.nock.ui.chat;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.app.core.ui.message.model.FansItem;
import com.app.core.ui.message.model.LikeItem;
import com.app.core.ui.message.model.SysMessageItem;
import com.google.gson.JsonElement;
import com.quatatec.babycare.adapter.AppAdapter;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.activity.MainActivity;
import com.telrolin.nock.databinding.LayoutHeaderMessageBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import app.prefs.AppPrefs;
import base.feature.core.ui.list.item.ReplyItem;

public class NoticeListFragmentTest extends NockTest {

    public static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // The fragment is looked up only after the tab click, and it counts only once its view
        // exists.
        main.bottomBar.getBinding().tvMessage.performClick();
        // A one-element array lets the lambda store the match it finds.
        Fragment[] found = new Fragment[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    static List<?> items(AppAdapter adapter) {
        // Returns the adapter's data untyped, so each caller casts an item to the type it expects.
        return adapter.getData();
    }

    private int unread(String token) {
        try {
            // An IOException is rethrown unchecked so a network failure stops the test instead of
            // being polled as a count.
            return get("/app/message/my/count", token).getAsJsonObject("data").get("count").getAsInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Another user's follow, like and reply show as counts in the 通知 tab with a club's system message; each list names who did it and opening them marks all read on the server. */
    @Test
    public void noticesShowWhatAnotherUserDid() throws IOException {
        String[] b = other(newPhone(), "阿B");
        // This second account examines club applications; it has no display name.
        String[] admin = other("13800000003", null);
        int me = login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        int postId = post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"content\":\"t5\",\"kind\":1}", token).getAsJsonObject("data").get("id").getAsInt();
        post("/friendship/my/following", "{\"id\":" + me + "}", b[1]);
        post("/like/post", "{\"post_id\":" + postId + "}", b[1]);
        post("/post/" + postId + "/reply", "{\"content\":\"好看\"}", b[1]);
        // The viewer applies to record 4; the loop then finds, in the examiner's type 5 list, the
        // message whose extra.userId is the viewer and approves it by that message's id.
        post("/apply/record/4/apply", "{}", token);
        for (JsonElement n : get("/app/message/my/list?type=5", admin[1]).getAsJsonArray("data"))
            if (n.getAsJsonObject().getAsJsonObject("extra").get("userId").getAsInt() == me)
                post("/apply/record/4/examine/apply", "{\"messageId\":\"" + n.getAsJsonObject().get("id").getAsString() + "\"}", admin[1]);
        // The follow, like and reply plus the approval message make 4 unread.
        assertEquals(4, unread(token));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NoticeListFragment notices = page(main, NoticeListFragment.class);
        AppAdapter adapter = (AppAdapter) notices.getRecyclerView().getAdapter();
        // The counts sit in the adapter's header layout, bound here through its generated binding.
        LayoutHeaderMessageBinding header = LayoutHeaderMessageBinding.bind(adapter.getHeaderLayout().getChildAt(0));
        // Waiting on both the fans text and a non-empty list means the header counts and the
        // system message have both loaded.
        await(() -> "粉丝 1".contentEquals(header.tvFans.getText()) && !items(adapter).isEmpty());
        assertEquals("赞 1", header.tvLike.getText().toString());
        assertEquals("评论 1", header.tvComment.getText().toString());
        assertEquals("你加入「cosplay」的申请已通过", ((SysMessageItem) items(adapter).get(0)).getContent());

        header.tvFans.performClick();
        NewFansActivity fans = next(main, NewFansActivity.class);
        await(() -> !items((AppAdapter) fans.getRecyclerView().getAdapter()).isEmpty());
        assertEquals("阿B", ((FansItem) items((AppAdapter) fans.getRecyclerView().getAdapter()).get(0)).getNickName());
        // Opening the fans screen must bring the server count from 4 to 2, and the later like and
        // reply screens must bring it to 0.
        await(() -> unread(token) == 2);

        header.tvLike.performClick();
        NewLikeActivity likes = next(main, NewLikeActivity.class);
        await(() -> !items((AppAdapter) likes.getRecyclerView().getAdapter()).isEmpty());
        assertEquals("阿B", ((LikeItem) items((AppAdapter) likes.getRecyclerView().getAdapter()).get(0)).getNickName());

        header.tvComment.performClick();
        NewReplyActivity replies = next(main, NewReplyActivity.class);
        await(() -> !items((AppAdapter) replies.getRecyclerView().getAdapter()).isEmpty());
        assertEquals("好看", ((ReplyItem) items((AppAdapter) replies.getRecyclerView().getAdapter()).get(0)).getContent());
        await(() -> unread(token) == 0);
    }
}
