/*
 * Tests the clubs page inside the KL tab of MainActivity. clubsTab() reaches it by tapping the
 * bottom bar, scanning the fragment manager for HomeKLfragment and selecting pager page 0, then
 * waits until the clubs and the counter view are loaded. The first test joins club 1 on the server
 * before Main is built. It checks the joined and other rows, opens the application screen, and
 * leaves from the club page. The second test checks the customer-service QQ dialog and the
 * clipboard.
 */
package com.telrolin.nock.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.ApplyJoinClub;
import com.telrolin.nock.activity.CorporationDetailActivity;
import com.telrolin.nock.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import app.prefs.AppPrefs;

public class HomeCorporationFragmentTest extends NockTest {

    /**
     * Tapping tvkuolie adds HomeKLfragment later, so the fragment list is rescanned on each poll
     * until that fragment and its kuolieFragment exist.
     */
    private HomeCorporationFragment clubsTab(MainActivity main) {
        main.bottomBar.getBinding().tvkuolie.performClick();
        // A one-element array lets the polling lambda store the fragment it found, because a
        // lambda cannot assign a local variable.
        HomeKLfragment[] tab = new HomeKLfragment[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeKLfragment) tab[0] = (HomeKLfragment) f;
            return tab[0] != null && tab[0].kuolieFragment != null;
        });
        HomeKLfragment kl = tab[0];
        // Page 0 of kl_viewpager is selected so that the clubs fragment is the visible page before
        // its rows are read.
        kl.kl_viewpager.setCurrentItem(0);
        HomeCorporationFragment clubs = kl.corporationFragment;
        // Waits for at least four club records and for the counter view, so the row lookups and
        // the counter assertion below find their data.
        await(() -> clubs.clubRecords != null && clubs.clubRecords.size() >= 4 && clubs.tvClubNum != null);
        return clubs;
    }

    /**
     * Scrolls first, because findViewHolderForAdapterPosition returns null for positions that are
     * not laid out.
     */
    private static View row(HomeCorporationFragment clubs, int position) {
        clubs.recyclerView.scrollToPosition(position);
        await(() -> clubs.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return clubs.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The clubs tab lists the clubs and my clubs; "join" opens the application; leaving from the club page reaches the server and the tab. */
    @Test
    public void clubsListJoinAndLeave() throws IOException {
        login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        // Joins club 1 before MainActivity is built, so the tab's first load counts it as one
        // joined club.
        post("/user/topic/relation/join/1", "{}", token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCorporationFragment clubs = clubsTab(main);
        assertEquals("我加入的社团 (1)", clubs.tvClubNum.getText().toString());

        View joined = row(clubs, 1);
        assertEquals("汉服", text(joined, R.id.tv_name));
        // The joined club's row hides its join button; the next row shows "加入" instead.
        assertEquals(View.GONE, joined.findViewById(R.id.tv_add).getVisibility());
        View other = row(clubs, 2);
        assertEquals("JK", text(other, R.id.tv_name));
        assertEquals("加入", text(other, R.id.tv_add));
        other.findViewById(R.id.tv_add).performClick();
        // The application screen receives the tapped club's id in "club_id"; the default of 0
        // would show up if the extra were missing.
        assertEquals(2, next(main, ApplyJoinClub.class).getIntent().getIntExtra("club_id", 0));

        row(clubs, 1).performClick();
        CorporationDetailActivity detail = next(main, CorporationDetailActivity.class);
        await(() -> detail.tvJoin != null && "已加入".equals(detail.tvJoin.getText().toString()));
        detail.tvJoin.performClick();
        // Leaving is confirmed through the continue button of the dialog that tapping "已加入" opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).performClick();
        // The counter on the still-open tab drops to 0 without the tab being reopened.
        await(() -> "我加入的社团 (0)".equals(clubs.tvClubNum.getText().toString()));
        // The server reports join_status 4 for the left club, looked up by its name.
        assertEquals(4, get("/topic/汉服/info", token).getAsJsonObject("data").get("join_status").getAsInt());
    }

    /** "create a club" shows the customer-service QQ of GET contact/contacts/contact and copies it. */
    @Test
    public void createClubShowsTheServiceQq() throws IOException {
        login(newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCorporationFragment clubs = clubsTab(main);
        // Waits until the QQ number has been loaded, so the dialog opened next has text to show.
        await(() -> clubs.connectQQ != null);
        clubs.tvCreateClub.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("QQ号：10000", ((TextView) dialog.findViewById(R.id.tv_qqnum)).getText().toString());
        dialog.findViewById(R.id.rel_copy).performClick();
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10000", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also closes the dialog.
        assertTrue(!dialog.isShowing());
    }
}
