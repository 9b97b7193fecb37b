/*
 * Robolectric test of one-to-one chat through the server's message relay. It opens
 * SingleChatActivity for two fresh users and checks four things: a sent text and a picked photo
 * reach the other user, a reply shows in the list, and a send that fails under a bad Authorization
 * header goes through when resent from its status mark. relayed reads the other user's relayed
 * messages, and relayedHas looks for a message field containing a value. last returns the newest
 * list item as the viewer's own message, whose status the test polls.
 */
package com.telrolin.nock.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.ixnovik.chat.SingleChatFragment;
import com.ixnovik.chat.databinding.ChatFragmentSingleChatBinding;
import com.ixnovik.chat.databinding.ChatItemSelfBinding;
import com.ixnovik.chat.model.ChatOther;
import com.ixnovik.chat.model.ChatSelf;
import com.quatatec.babycare.adapter.AppAdapter;
import com.telrolin.nock.NockTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import app.http.HttpConfig;
import app.prefs.AppPrefs;

public class SingleChatActivityTest extends NockTest {

    private static JsonArray relayed(String token) {
        try {
            // after_id=0 asks for every relayed message, so relayedHas rescans the full history on
            // each poll.
            return get("/im/messages?after_id=0", token).getAsJsonArray("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean relayedHas(String token, String key, String value) {
        for (JsonElement m : relayed(token)) {
            JsonElement v = m.getAsJsonObject().get(key);
            // Fields that are missing or JSON null are skipped, and a match is a substring match
            // on the field's string form.
            if (v != null && !v.isJsonNull() && v.getAsString().contains(value)) return true;
        }
        return false;
    }

    private static ChatSelf last(AppAdapter adapter) {
        // The newest item is assumed to be the viewer's own message; any other type throws
        // ClassCastException.
        return (ChatSelf) adapter.getData().get(adapter.getData().size() - 1);
    }

    /** A text and a photo reach the other user through the relay, the reply shows in the chat, and a failed send is resent from its mark. */
    @Test
    public void textAndPhotoGoThroughTheRelay() throws IOException {
        String[] b = other(newPhone(), "阿B");
        int me = login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        Intent intent = new Intent(context, SingleChatActivity.class).putExtra("selfId", me).putExtra("otherId", Integer.parseInt(b[0]));
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, intent).setup().get();
        SingleChatFragment[] fragment = new SingleChatFragment[1];
        // The assignment inside the condition repeats the lookup by container id on each poll, and
        // the array keeps the result for use after the lambda.
        await(() -> (fragment[0] = (SingleChatFragment) chat.getSupportFragmentManager().findFragmentById(com.telrolin.nock.R.id.container)) != null
                && fragment[0].getView() != null);
        ChatFragmentSingleChatBinding view = ChatFragmentSingleChatBinding.bind(fragment[0].requireView());
        AppAdapter adapter = (AppAdapter) view.chatList.getAdapter();
        assertEquals("阿B", view.chatTitleBar.title.getText().toString());

        view.chatEditView.input.setText("你好");
        view.chatEditView.sender.performClick();
        // The other user's relay feed must contain the text, and the viewer's last message must
        // reach status 2.
        await(() -> relayedHas(b[1], "text", "你好") && last(adapter).getStatus() == 2);

        post("/im/message", "{\"to\":" + me + ",\"content_type\":1,\"text\":\"收到\"}", b[1]);
        await(() -> adapter.getData().stream().anyMatch(x -> x instanceof ChatOther && "收到".equals(((ChatOther) x).getMessage())));

        File photo = new File(context.getCacheDir(), "t5.png");
        // A real 64x64 PNG in the cache makes the picked Uri point at a file that can be read.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Storage permission is granted before the click, which is then expected to start an
        // ACTION_PICK activity directly.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        view.chatEditView.photo.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returns the file Uri as the picker's result, as if the user chose this photo.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> relayedHas(b[1], "content_type", "2") && last(adapter).getStatus() == 2);
        // The sent photo ends with an http address rather than the local file Uri.
        assertTrue(last(adapter).getImage().startsWith("http"));

        // A bad Authorization header makes the next send end at status 1; the saved token is set
        // back before the resend.
        HttpConfig.addHeader("Authorization", "Bearer wrong");
        view.chatEditView.input.setText("再发一次");
        view.chatEditView.sender.performClick();
        await(() -> last(adapter).getStatus() == 1);
        HttpConfig.addHeader("Authorization", token);
        RecyclerView list = view.chatList;
        // Scrolls to the last item and waits for its holder so its status view can be clicked.
        list.scrollToPosition(adapter.getData().size() - 1);
        await(() -> list.findViewHolderForAdapterPosition(adapter.getData().size() - 1) != null);
        ChatItemSelfBinding.bind(list.findViewHolderForAdapterPosition(adapter.getData().size() - 1).itemView).messageStatusView.performClick();
        // The resend must reach the relay with the restored token and bring the message to status
        // 2.
        await(() -> relayedHas(b[1], "text", "再发一次") && last(adapter).getStatus() == 2);
    }
}
