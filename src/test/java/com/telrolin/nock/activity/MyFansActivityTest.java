/*
 * Checks the two lists of MyFansActivity against follow relations set up through the API. user
 * logs in a new account, sets its nickname and returns its id. me logs in last, so the activity
 * runs with my session. cell waits for a list to have rows and reads a view from its first row.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.prefs.AppPrefs;

public class MyFansActivityTest extends NockTest {

    private int user(String nick) throws Exception {
        int id = login(newPhone());
        post("/user/my/profile", "{\"nickname\":\"" + nick + "\"}", AppPrefs.getAccessToken(context));
        return id;
    }

    private static TextView cell(RecyclerView list, int id) {
        await(() -> list.getChildCount() > 0);
        return list.getChildAt(0).findViewById(id);
    }

    /** My follow tab lists whom I follow and unfollowing leaves the server; my fans tab lists my fans. */
    @Test
    public void followAndFansListsAndUnfollow() throws Exception {
        // The phone digits after the first five make the nicknames unique per run.
        String followed = "Fd" + newPhone().substring(5), fan = "Fn" + newPhone().substring(5);
        int b = user(followed);
        user(fan);
        // The fan's token must be read now, because the next login replaces the stored token.
        String fanToken = AppPrefs.getAccessToken(context);
        int me = login(newPhone());
        String myToken = AppPrefs.getAccessToken(context);
        post("/friendship/my/following", "{\"id\":" + b + "}", myToken);
        post("/friendship/my/following", "{\"id\":" + me + "}", fanToken);

        MyFansActivity activity = Robolectric.buildActivity(MyFansActivity.class, new Intent()
                .putExtra("type", 1).putExtra("name", "me").putExtra("user_id", String.valueOf(me))).setup().get();
        assertEquals(followed, cell(activity.fansFragment.recyclerView, R.id.tv_name).getText().toString());
        assertEquals(fan, cell(activity.followerFragment.recyclerView, R.id.tv_name).getText().toString());
        assertEquals("回关", cell(activity.followerFragment.recyclerView, R.id.tv_follow).getText().toString());

        cell(activity.fansFragment.recyclerView, R.id.tv_follow).performClick();
        // Unfollowing my only followed user empties the list.
        await(() -> activity.fansFragment.layout_empty.getVisibility() == View.VISIBLE);
        assertEquals(0, get("/friendship/" + me + "/following", myToken).getAsJsonArray("data").size());
    }
}
