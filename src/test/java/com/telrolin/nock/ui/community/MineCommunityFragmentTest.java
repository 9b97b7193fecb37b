/*
 * Robolectric test of the mine tab in MainActivity. It seeds a nickname, three posts and one like
 * through the server. It then switches to the tab and checks the profile header and the two post
 * lists, and checks that tapping the fans count starts MyFansActivity with this user's id. find
 * locates the MineCommunityFragment. list locates a PostFragment by its type argument among both
 * the activity's fragments and the mine fragment's children. size reports a list's item count, or
 * -1 while no AppAdapter is set.
 */
package com.telrolin.nock.ui.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatatec.babycare.adapter.AppAdapter;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.MainActivity;
import com.telrolin.nock.activity.MyFansActivity;
import com.telrolin.nock.ui.community.repo.PostRepo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPrefs;

public class MineCommunityFragmentTest extends NockTest {

    /** The mine tab shows my profile header and my posts and likes from the server; the fans count opens my fans list. */
    @Test
    public void mineTabShowsMyProfileAndPosts() throws Exception {
        // The nickname ends with part of a fresh phone number, so the header text is unique to
        // this run.
        String nick = "Mine" + newPhone().substring(5);
        int me = login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        // The profile response supplies the nock_id that the header must show.
        JsonObject profile = post("/user/my/profile", "{\"nickname\":\"" + nick + "\"}", token).getAsJsonObject("data");
        post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"content\":\"my first post\"}", token);
        post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"content\":\"my second post\"}", token);
        int liked = post("/post/media", "{\"extra\":{\"width\":240,\"height\":240},\"content\":\"a post I like\"}", token).getAsJsonObject("data").get("id").getAsInt();
        // Three posts exist and one of them is liked, so the history list must hold 3 and the like
        // list 1.
        post("/like/post", "{\"post_id\":" + liked + "}", token);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomBar.getBinding().tvMine.performClick();
        // Pending fragment transactions run at once, so find below can see the mine fragment.
        main.getSupportFragmentManager().executePendingTransactions();
        View root = find(main).requireView();
        TextView name = root.findViewById(R.id.tvName);
        await(() -> nick.contentEquals(name.getText()));
        assertEquals("NOCK ID：" + profile.get("nock_id").getAsInt(), ((TextView) root.findViewById(R.id.tvId)).getText().toString());
        RecyclerView posts = list(main, PostRepo.TYPE_HISTORY), likes = list(main, PostRepo.TYPE_LIKE);
        await(() -> size(posts) == 3 && size(likes) == 1);

        root.findViewById(R.id.mineDataFans).performClick();
        Intent fans = shadowOf(main).getNextStartedActivity();
        assertEquals(MyFansActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(2, fans.getIntExtra("type", 0));
        // user_id travels as a string, so the int id is compared through String.valueOf.
        assertEquals(String.valueOf(me), fans.getStringExtra("user_id"));
    }

    private static RecyclerView list(MainActivity main, int type) {
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        // Post lists may sit in the activity's fragment manager or the mine fragment's child
        // manager, so both are searched.
        all.addAll(find(main).getChildFragmentManager().getFragments());
        for (Fragment f : all)
            if (f instanceof PostFragment && f.requireArguments().getInt("type") == type) return f.requireView().findViewById(R.id.rv_post);
        throw new AssertionError("no post list " + type);
    }

    private static int size(RecyclerView list) {
        // -1 while no AppAdapter is set, so a size wait keeps polling instead of throwing.
        return list.getAdapter() instanceof AppAdapter ? ((AppAdapter) list.getAdapter()).getData().size() : -1;
    }

    private static Fragment find(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineCommunityFragment) return f;
        // Fails the test when the mine tab fragment is not present.
        throw new AssertionError("no mine tab");
    }
}
