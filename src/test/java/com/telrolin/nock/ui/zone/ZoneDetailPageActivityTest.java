/*
 * Tests of the post detail page: likes, following the author, comments and their likes and
 * deletion, post deletion, comment paging and sharing to WeChat. Each test creates its data over
 * the API as one user and usually signs in as another before opening the page. It then drives the
 * page and compares the screen with the server's records. `newPost`, `open` and `toast` are public
 * static and are also used by other test classes.
 */
package com.telrolin.nock.ui.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnovik.api.ReplyCommentBean;
import com.ixnovik.api.ZoneInformationBean;
import com.quatatec.babycare.adapter.AppAdapter;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.community.CommunityActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import app.prefs.AppPrefs;
import app.util.ActivityStack;
import com.telrolin.nock.base.MyApplication;

public class ZoneDetailPageActivityTest extends NockTest {

    /** A post of the user with this token, made over the API; returns its id. */
    public static int newPost(String content, String token) throws IOException {
        // The post has no topics. The new post's id comes back under data.id.
        return post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"kind\":1,\"content\":\"" + content + "\",\"media\":[\"seed/post1.png\"],\"topics\":[]}", token)
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /** Opens a post page; one left open by an earlier page is closed first (the page keeps one instance). */
    public static ZoneDetailPageActivity open(int postId) {
        ActivityStack.getInstance().finishActivity("ZoneDetailPageActivity");
        return Robolectric.buildActivity(ZoneDetailPageActivity.class, new Intent().putExtra("id", String.valueOf(postId))).setup().get();
    }

    /** The list row whose item matches, brought on screen. */
    static View row(RecyclerView rv, Predicate<Object> match) {
        // Returns null when nothing matches. Otherwise the list is scrolled to the match and laid
        // out at a fixed 480 by 800 so its view holder exists before it is read.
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

    static Predicate<Object> comment(String content) {
        // Comments are matched by exact text, so each test gives its comments unique content.
        return o -> o instanceof ReplyCommentBean && content.equals(((ReplyCommentBean) o).getContent());
    }

    public static String toast() {
        // Reads the text of the latest toast's TextView when it has one, and otherwise returns
        // ShadowToast's text for the latest toast.
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static JsonObject postAs(int id, String token) throws IOException {
        // Returns the whole response, so callers can read either data or the error code.
        return get("/post/" + id, token);
    }

    static JsonArray replies(int id, String token) throws IOException {
        // The assertions further down treat index 0 as the newest reply.
        return get("/post/" + id + "/reply", token).getAsJsonArray("data");
    }

    /** Liking a post on its page raises the server's like count, tapping again takes it back. */
    @Test
    public void likeAndUnlikePost() throws IOException {
        login(newPhone());
        // The author's token is kept so the like count is read from the server as the author sees
        // it.
        String author = AppPrefs.getAccessToken(context);
        int id = newPost("like me", author);
        login(newPhone());
        ZoneDetailPageActivity page = open(id);
        TextView like = page.findViewById(R.id.tvLike);
        // A count of 0 shows that the post has loaded before the first tap.
        await(() -> "0".contentEquals(like.getText()));

        like.performClick();
        await(() -> "1".contentEquals(like.getText()));
        assertEquals(1, postAs(id, author).getAsJsonObject("data").get("like_count").getAsInt());

        long at = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() - at >= 300);   // the button drops taps within 300 ms
        like.performClick();
        await(() -> "0".contentEquals(like.getText()));
        assertEquals(0, postAs(id, author).getAsJsonObject("data").get("like_count").getAsInt());
    }

    /** Following the author from the post page is kept by the server; unfollowing on the author's page removes it. */
    @Test
    public void followAuthorThenUnfollow() throws IOException {
        int author = login(newPhone());
        int id = newPost("follow me", AppPrefs.getAccessToken(context));
        int me = login(newPhone());
        ZoneDetailPageActivity page = open(id);
        View follow = page.findViewById(R.id.followView);
        // Tapping before the listener is attached, the follow state is known and the button is
        // shown would reach an unready view.
        await(() -> follow.hasOnClickListeners() && page.getViewModel().isFollowed().getValue() != null && follow.getVisibility() == View.VISIBLE);

        follow.performClick();
        await(() -> follow.getVisibility() == View.GONE);
        String show = "/friendship/show?source_id=" + me + "&target_id=" + author;
        // Status 1 means followed; the unfollow later waits for 0.
        assertEquals(1, status(show));

        ((View) page.findViewById(R.id.back).getParent()).performClick();   // the toolbar opens the author's page
        CommunityActivity community = next(page, CommunityActivity.class);
        TextView tvFollow = community.findViewById(R.id.tvFollow);
        await(() -> "已关注".contentEquals(tvFollow.getText()));
        community.findViewById(R.id.followView).performClick();
        await(() -> status(show) == 0);
    }

    /**
     * IOException becomes an AssertionError so this can be called inside the await lambda.
     */
    private int status(String path) {
        try {
            return get(path, AppPrefs.getAccessToken(context)).getAsJsonObject("data").get("status").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The post's comments are listed under its body; a comment is sent from the input dialog, a comment is liked, my comment is deleted. */
    @Test
    public void commentLikeAndDeleteReply() throws IOException {
        login(newPhone());
        String author = AppPrefs.getAccessToken(context);
        int id = newPost("talk here", author);
        // The author comments first, so the viewer's comment later becomes the newer of the two.
        post("/post/" + id + "/reply", "{\"content\":\"first\"}", author);
        login(newPhone());
        String me = AppPrefs.getAccessToken(context);
        ZoneDetailPageActivity page = open(id);
        RecyclerView rv = page.getRecyclerView();
        await(() -> row(rv, comment("first")) != null);
        assertTrue(((TextView) row(rv, comment("first")).findViewById(R.id.tvComment)).getText().toString().startsWith("first"));
        // The taps on the post body are made without assertions; the test only requires that they
        // don't disrupt the page.
        row(rv, o -> o instanceof ZoneInformationBean).performClick();   // the post body takes taps
        row(rv, o -> o instanceof ZoneInformationBean).performLongClick();

        // The tap opens an input dialog, whose fields are reached through the latest dialog.
        page.findViewById(R.id.etCommon).performClick();
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message);
        input.setText("nice post");
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        await(() -> row(rv, comment("nice post")) != null);
        assertEquals("nice post", replies(id, me).get(0).getAsJsonObject().get("content").getAsString());

        row(rv, comment("first")).findViewById(R.id.tvZanNumber).performClick();
        await(() -> "1".contentEquals(((TextView) row(rv, comment("first")).findViewById(R.id.tvZanNumber)).getText()));
        // After the viewer's reply, "first" moves to index 1.
        JsonObject first = replies(id, me).get(1).getAsJsonObject();
        assertTrue(first.get("liked").getAsBoolean());
        assertEquals(1, first.get("like_count").getAsInt());

        row(rv, comment("nice post")).performLongClick();
        await(() -> page.getSupportFragmentManager().findFragmentByTag("DeleteReplyDialogFragment") != null);
        ((DeleteReplyDialogFragment) page.getSupportFragmentManager().findFragmentByTag("DeleteReplyDialogFragment"))
                .requireView().findViewById(R.id.tvDelete).performClick();
        await(() -> row(rv, comment("nice post")) == null);
        // One reply, "first", remains on the server.
        assertEquals(1, replies(id, me).size());
    }

    /** The author deletes the post from its page; it is gone on the server and opening it again is refused (404001). */
    @Test
    public void deleteOwnPostThenItIsRefused() throws IOException {
        login(newPhone());
        int id = newPost("short lived", AppPrefs.getAccessToken(context));
        ZoneDetailPageActivity page = open(id);
        View del = page.findViewById(R.id.ivDel);
        // The delete icon appears only for the post's author, once the post has loaded.
        await(() -> del.getVisibility() == View.VISIBLE);
        del.performClick();
        await(() -> page.getSupportFragmentManager().findFragmentByTag("DeletePostDialogFragment") != null);
        ((DeletePostDialogFragment) page.getSupportFragmentManager().findFragmentByTag("DeletePostDialogFragment"))
                .requireView().findViewById(R.id.tvOk).performClick();
        await(page::isFinishing);
        assertEquals(404001, postAs(id, AppPrefs.getAccessToken(context)).get("code").getAsInt());

        // A second post page acts as the starting point for navigation.
        ZoneDetailPageActivity host = open(newPost("still here", AppPrefs.getAccessToken(context)));
        // Draining the queued start here means the null check below sees only what toPostDetail
        // starts.
        shadowOf(host).getNextStartedActivity();
        // Old toasts are cleared so the wait sees only the new message.
        ShadowToast.reset();
        com.telrolin.nock.Nav.INSTANCE.toPostDetail(host, String.valueOf(id));
        await(() -> "此动态已被删除".equals(toast()));
        assertNull(shadowOf(host).getNextStartedActivity());

        ShadowToast.reset();
        ZoneDetailPageActivity gone = open(id);
        await(() -> "此动态已被删除".equals(toast()));
        // Opened directly, the page shows the message and lists no post body item.
        assertFalse(((AppAdapter) gone.getRecyclerView().getAdapter()).getData().stream().anyMatch(o -> o instanceof com.ixnovik.api.ZoneInformationBean));
    }

    /** Rule: the comment list pages by max_id; the next page continues after the last comment shown, without repeats. */
    @Test
    public void commentsPageByLastId() throws IOException {
        login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        int id = newPost("many comments", token);
        // Twelve comments, c1 to c12. The assertions expect newest first and a first page of ten,
        // c12 down to c3, with c2 not yet shown.
        for (int i = 1; i <= 12; i++) post("/post/" + id + "/reply", "{\"content\":\"c" + i + "\"}", token);
        ZoneDetailPageActivity page = open(id);
        RecyclerView rv = page.getRecyclerView();
        await(() -> row(rv, comment("c3")) != null);
        assertNull(row(rv, comment("c2")));

        // The next page is asked for after c3 and must bring c2 and c1 without repeating any
        // comment.
        page.loadNextPage();
        await(() -> row(rv, comment("c1")) != null);
        List<String> shown = new ArrayList<>();
        for (Object o : ((AppAdapter) rv.getAdapter()).getData())
            if (o instanceof ReplyCommentBean) shown.add(((ReplyCommentBean) o).getContent());
        assertEquals(12, shown.size());
        assertEquals(12, shown.stream().distinct().count());
    }

    /** Sharing a post hands WeChat a web page of the post with the author and the text. */
    @Test
    public void shareToWeChat() throws IOException {
        login(newPhone());
        String nick = "Sharer" + newPhone().substring(6);
        post("/user/my/profile", "{\"nickname\":\"" + nick + "\"}", AppPrefs.getAccessToken(context));
        int id = newPost("look at this", AppPrefs.getAccessToken(context));
        login(newPhone());
        // A thread-safe list is used for the recorded requests.
        List<BaseReq> sent = new CopyOnWriteArrayList<>();
        // The returned API object is put back into MyApplication.wxApi in the finally block, so
        // later tests get it back even if this test fails.
        IWXAPI real = recordWeChat(sent);
        try {
            ZoneDetailPageActivity page = open(id);
            TextView name = page.findViewById(R.id.tvName);
            // The author's name appearing shows that the post is loaded before sharing.
            await(() -> nick.contentEquals(name.getText()));
            page.findViewById(R.id.tvShare).performClick();
            await(() -> !sent.isEmpty());
        } finally {
            MyApplication.wxApi = real;
        }
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        // WXSceneSession sends the post to a chat session.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // The shared link ends with /home/ and the post's id.
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("/home/" + id));
        assertEquals(nick, req.message.title);
        assertEquals("look at this", req.message.description);
    }
}
