/*
 * Tests the friend search screen: typing a key and pressing the keyboard's search action lists the
 * matching users. The first test follows a user from a result row and checks that the server
 * stored the follow. The second checks that a key with no match shows the single empty row.
 */
package com.telrolin.nock.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.prefs.AppPrefs;

public class SearchFriendActivityTest extends NockTest {

    /**
     * Each call builds a new screen. The search is started through onEditorAction with
     * IME_ACTION_SEARCH, as the keyboard's search key would start it. The wait ends at the first
     * child row, which for a key with no match is the empty item.
     */
    private RecyclerView search(String key) {
        SearchFriendActivity activity = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.etInput);
        input.setText(key);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.rvFriend);
        await(() -> list.getChildCount() > 0);
        return list;
    }

    /** A nickname search lists the user; following from the result is kept by the server. */
    @Test
    public void searchListsTheUserAndFollowsFromTheResult() throws Exception {
        // The suffix from a new phone number keeps the nickname unique on a server shared by
        // earlier tests.
        String nick = "Srch" + newPhone().substring(5);
        int other = login(newPhone());
        // The nickname is set while `other` is still the signed-in user, before the next sign-in
        // switches to the searcher.
        post("/user/my/profile", "{\"nickname\":\"" + nick + "\"}", AppPrefs.getAccessToken(context));
        int me = login(newPhone());

        View row = search(nick).getChildAt(0);
        assertEquals(nick, ((TextView) row.findViewById(R.id.tvNickName)).getText().toString());
        row.findViewById(R.id.tvFollow).performClick();
        await(() -> row.findViewById(R.id.tvFollowed).getVisibility() == View.VISIBLE);
        // The server's friendship record confirms the follow from me to other, beyond the row
        // showing the followed state.
        assertTrue(get("/friendship/show?source_id=" + me + "&target_id=" + other, AppPrefs.getAccessToken(context))
                .getAsJsonObject("data").get("isFollowed").getAsBoolean());
    }

    /** A key nobody matches shows the single "nothing found" item naming the key. */
    @Test
    public void noMatchShowsTheKey() throws Exception {
        login(newPhone());
        View row = search("nobody-xyz").getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.tvEmpty)).getText().toString().contains("nobody-xyz"));
    }
}
