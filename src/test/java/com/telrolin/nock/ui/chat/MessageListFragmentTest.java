/*
 * Robolectric test of the message tab's conversation list. It makes two fresh users slide on each
 * other through the server and has the other user send a text. It then opens the tab through
 * NoticeListFragmentTest.page and checks both the matched-user strip and the conversation row.
 * Finally it taps that row and finds the SingleChatActivity intent among the application's started
 * intents.
 */
package com.telrolin.nock.ui.chat;

import static com.telrolin.nock.ui.chat.NoticeListFragmentTest.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.babycare.adapter.AppAdapter;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.MainActivity;
import com.telrolin.nock.ui.chat.model.MessageItemData;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import app.prefs.AppPrefs;

public class MessageListFragmentTest extends NockTest {

    /** The 消息 tab shows the matched user in the strip and the conversation with the other user's name and last text; tapping it opens the chat. */
    @Test
    public void conversationWithTheOtherUserIsListed() throws IOException {
        String[] b = other(newPhone(), "阿B");
        int me = login(newPhone());
        int other = Integer.parseInt(b[0]);
        // Each user posts a slide on the other with their own token; the strip count of 1 checked
        // below depends on both slides.
        post("/card/relation/slide/" + me + "/" + other + "/2", "{}", AppPrefs.getAccessToken(context));
        post("/card/relation/slide/" + other + "/" + me + "/2", "{}", b[1]);
        post("/im/message", "{\"to\":" + me + ",\"content_type\":1,\"text\":\"在吗\"}", b[1]);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageListFragment messages = page(main, MessageListFragment.class);
        RecyclerView list = messages.getRecyclerView();
        AppAdapter adapter = (AppAdapter) list.getAdapter();
        // The wait ends only when a row carries the seeded user's id and name; row 0 of the data
        // is then read as that conversation.
        await(() -> adapter.getData().stream().anyMatch(x -> x instanceof MessageItemData
                && ((MessageItemData) x).getOtherId() == other && "阿B".equals(((MessageItemData) x).getTitle())));
        MessageItemData row = (MessageItemData) adapter.getData().get(0);
        assertEquals("在吗", row.getContent());
        View top = messages.requireView().findViewById(R.id.layout_top);
        await(() -> top.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) messages.requireView().findViewById(R.id.tv_num)).getText().toString());

        // The list is laid out so view holders exist, and header rows come first, so the
        // conversation's adapter position is offset by getHeaderLayoutCount.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.performClick();
        Intent chat = shadowOf(main.getApplication()).getNextStartedActivity();
        // Skips other intents queued on the application until one targets SingleChatActivity; if
        // none does, chat ends null and the next line fails the test.
        while (chat != null && !SingleChatActivity.class.getName().equals(chat.getComponent().getClassName()))
            chat = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(other, chat.getIntExtra("otherId", 0));
    }
}
