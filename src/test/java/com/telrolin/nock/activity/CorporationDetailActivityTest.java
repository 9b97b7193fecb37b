/*
 * Tests the club detail screen against the stub server. The first test checks posts and members,
 * then the full member list. It then checks the join application: refused without a reason,
 * recorded with one. The second test swaps in a recording WeChat API and inspects the moments
 * share request. The helpers read the latest toast text and ask the server directly for the user's
 * join status.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telrolin.nock.R;
import com.telrolin.nock.base.MyApplication;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.bean.CorporationDetailActivityBean;
import com.telrolin.nock.bean.OrganizationAllPeoplesBean;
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

import app.prefs.AppPrefs;

public class CorporationDetailActivityTest extends NockTest {

    /**
     * Takes the text from the toast's TextView when the app set a custom view. Otherwise,
     * including when no toast was shown, it falls back to Robolectric's recorded toast text.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Queries the server directly with the given token, so the status does not depend on what the
     * screen shows; this test expects 0 before applying and 1 after.
     */
    private int joinStatus(String token) throws IOException {
        return get("/topic/汉服/info", token).getAsJsonObject("data").get("join_status").getAsInt();
    }

    /** A club page shows its posts and members, lists all members, and an application with a reason is recorded (none without one). */
    @Test
    public void clubPagePostsMembersAndApplication() throws IOException {
        login(newPhone());
        // The token saved by login is reused so the direct status queries run as this same user.
        String token = AppPrefs.getAccessToken(context);
        CorporationDetailActivity detail = Robolectric.buildActivity(CorporationDetailActivity.class,
                new Intent(context, CorporationDetailActivity.class).putExtra("club_name", "汉服").putExtra("club_id", "1")).setup().get();
        // The join label appearing marks the detail load as done; the null check covers the view
        // not yet being bound.
        await(() -> detail.tvJoin != null && "加入".equals(detail.tvJoin.getText().toString()));
        List<String> posts = new ArrayList<>();
        for (CorporationDetailActivityBean.DataBean p : detail.postList) posts.add(p.getId());
        // contains rather than equality, so the order of posts and any extra posts do not matter.
        assertTrue(posts.contains("101") && posts.contains("103"));
        assertEquals(View.VISIBLE, detail.layoutUser.getVisibility());

        // The more-members button opens the full list, and next builds that screen from the intent
        // it started.
        detail.imgMorePeople.performClick();
        CorporationAllPeople people = next(detail, CorporationAllPeople.class);
        // A non-null response marks the member request as answered before the list is read.
        await(() -> people.response != null);
        List<String> names = new ArrayList<>();
        for (OrganizationAllPeoplesBean.DataBean m : people.dataList) names.add(m.getNickname());
        assertTrue(names.contains("汉服社长") && names.contains("小樱"));

        detail.tvJoin.performClick();
        ApplyJoinClub apply = next(detail, ApplyJoinClub.class);
        // Submitting with no reason must show the prompt toast and leave the join status at 0,
        // meaning nothing was recorded.
        apply.tv_upload.performClick();
        await(() -> "请输入申请理由".equals(toast()));
        assertEquals(0, joinStatus(token));
        apply.edit_text.setText("喜欢汉服");
        apply.tv_upload.performClick();
        // With a reason the screen finishes first, and then the success toast is awaited.
        await(apply::isFinishing);
        await(() -> "申请成功".equals(toast()));
        assertEquals(1, joinStatus(token));
    }

    /** The club page's share sheet hands WeChat moments the club's share link with the share config's title. */
    @Test
    public void shareClubToWeChatMoments() throws IOException {
        login(newPhone());
        // A copy-on-write list, because the proxy may add from a background thread while await
        // reads it on the test thread.
        List<BaseReq> sent = new CopyOnWriteArrayList<>();
        // The real API is kept so the finally block can restore it for later tests, even when an
        // await fails.
        IWXAPI real = recordWeChat(sent);
        try {
            CorporationDetailActivity detail = Robolectric.buildActivity(CorporationDetailActivity.class,
                    new Intent(context, CorporationDetailActivity.class).putExtra("club_name", "汉服").putExtra("club_id", "1")).setup().get();
            // Waiting for the share icon to be visible keeps the click from racing the screen's
            // load.
            await(() -> detail.img_share.getVisibility() == View.VISIBLE);
            detail.img_share.performClick();
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // Clicks tv_pyq in the latest dialog, which is the share sheet just shown.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_pyq).performClick();
            await(() -> !sent.isEmpty());
        } finally {
            MyApplication.wxApi = real;
        }
        // The first recorded request must be a SendMessageToWX request aimed at the timeline
        // scene.
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        // Only the URL's ending is checked, so the test holds whatever host the share link uses.
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("/h5/club?club_id=1"));
        assertEquals("NOCK 社团", req.message.title);
    }
}
