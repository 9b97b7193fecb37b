/*
 * Drives the main screen against the server in StubServer, covering tab switching, the unread
 * badge, the publish menu, the daily home alert and the update dialog. dialogWith finds a showing
 * dialog by a view it contains, which tells the alert (img_pic) apart from the update dialog
 * (tv_version). shown reports whether a fragment of a type is visible. newVersionOffersTheUpdate
 * edits the server's version record in place through reflection and puts the seeded values back in
 * finally, so later tests see them again.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.databinding.LayoutBottomBarBinding;
import com.telrolin.nock.fragment.HomeFragment;
import com.telrolin.nock.fragment.HomeKLfragment;
import com.telrolin.nock.fragment.HomeMessageFragment;
import com.telrolin.nock.ui.community.MineCommunityFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import app.prefs.AppPrefs;
import stubserver.StubServer;

public class MainActivityTest extends NockTest {

    /**
     * Returns the first dialog, among all shown so far, that is still showing and holds viewId, or
     * null if there is none.
     */
    private static Dialog dialogWith(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(viewId) != null) return d;
        return null;
    }

    /**
     * Only the first fragment of the given type decides the answer. If no fragment of that type is
     * attached, it returns false.
     */
    private static boolean shown(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.isAdded() && !f.isHidden();
        return false;
    }

    /** The bottom tabs switch the fragments, the message tab shows the server's unread count, publish opens its menu. */
    @Test
    public void tabsBadgeAndPublishMenu() throws IOException {
        // fan[1] serves as that account's token below; its follow is expected to make the message
        // badge read 1.
        String[] fan = other(newPhone(), null);
        int me = login(newPhone());
        post("/friendship/my/following", "{\"id\":" + me + "}", fan[1]);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutBottomBarBinding bar = main.bottomBar.getBinding();
        // The badge is filled only after the server answers, so wait for it to appear before
        // reading its text.
        await(() -> bar.tvMessageCount.getVisibility() == View.VISIBLE);
        assertEquals("1", bar.tvMessageCount.getText().toString());
        assertTrue(shown(main, HomeFragment.class));

        bar.tvkuolie.performClick();
        await(() -> shown(main, HomeKLfragment.class));
        bar.tvMessage.performClick();
        await(() -> shown(main, HomeMessageFragment.class));
        bar.tvMine.performClick();
        await(() -> shown(main, MineCommunityFragment.class));
        // Switching tabs must also hide the previous fragment, not just show the new one.
        assertFalse(shown(main, HomeMessageFragment.class));
        bar.tvHome.performClick();
        await(() -> shown(main, HomeFragment.class));
        assertFalse(shown(main, MineCommunityFragment.class));

        bar.ivPublish.performClick();
        // The publish menu opens synchronously, so no await is needed.
        assertEquals(View.VISIBLE, main.layout_upload.getVisibility());
        main.img_close.performClick();
        assertEquals(View.GONE, main.layout_upload.getVisibility());
    }

    /** The day's home alert pops up (the seed's version 1.0.6 is current: no update dialog); its create banner opens NewCreate. */
    @Test
    public void homeAlertOpensCreate() throws IOException {
        login(newPhone());
        post("/user/sign/sign", "{}", AppPrefs.getAccessToken(context));   // signed already: no sign dialog competes
        Application app = (Application) context;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> dialogWith(R.id.img_pic) != null);
        // While the seed version 1.0.6 is served, no dialog holds tv_version.
        assertNull(dialogWith(R.id.tv_version));
        dialogWith(R.id.img_pic).findViewById(R.id.img_pic).performClick();
        next(main, NewCreate.class);
    }

    /**
     * Follows the static running server, then its st state, then the versions map, and returns the
     * "nock" entry itself. It is not a copy, so put calls change what the server answers.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> serverVersion() throws ReflectiveOperationException {
        Field running = StubServer.class.getDeclaredField("running");
        running.setAccessible(true);
        Object server = running.get(null);
        Field st = StubServer.class.getDeclaredField("st");
        st.setAccessible(true);
        Object state = st.get(server);
        Field versions = state.getClass().getDeclaredField("versions");
        versions.setAccessible(true);
        return (Map<String, Object>) ((Map<String, Object>) versions.get(state)).get("nock");
    }

    /** A version other than 1.0.6 offers an update: the optional one can be closed; the forced one downloads and installs. */
    @Test
    public void newVersionOffersTheUpdate() throws Exception {
        Map<String, Object> version = serverVersion();
        // A shallow copy of the seed entry is taken before any edit, for the restore in finally.
        Map<String, Object> seed = new LinkedHashMap<>(version);
        try {
            version.put("version_name", "1.0.7");
            version.put("force_update", 0);
            // The stored text holds a backslash followed by n; the assertion below expects the
            // dialog to show a real line break.
            version.put("package_desc", "修复问题\\n提升体验");
            login(newPhone());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> dialogWith(R.id.tv_version) != null);
            Dialog optional = dialogWith(R.id.tv_version);
            // The dialog shows version_name with a "V" in front: "1.0.7" becomes "V1.0.7".
            assertEquals("V1.0.7", ((TextView) optional.findViewById(R.id.tv_version)).getText().toString());
            assertEquals("修复问题\n提升体验", ((TextView) optional.findViewById(R.id.tv_upgrade_msg)).getText().toString());
            optional.findViewById(R.id.tv_cancle).performClick();
            assertFalse(optional.isShowing());

            // Switch to a forced update. url is set to a seeded path so the download has a file to
            // fetch. The installed file name still comes from the version, as the endsWith check
            // shows.
            version.put("force_update", 1);
            version.put("url", "seed/splash.png");
            Application app = (Application) context;
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Lets the app start a package install.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The closed optional dialog is excluded, so this waits for the dialog of the second
            // Main.
            await(() -> dialogWith(R.id.tv_version) != null && dialogWith(R.id.tv_version) != optional);
            Dialog force = dialogWith(R.id.tv_version);
            assertFalse(shadowOf(force).isCancelable());
            force.findViewById(R.id.tv_upgrade).performClick();
            // main is reassigned above, so the lambda needs this copy that is never reassigned.
            MainActivity shell = main;
            Intent[] install = new Intent[1];
            // getNextStartedActivity removes each intent it returns, so the loop skips non-VIEW
            // starts until the install intent appears. It keeps that intent in a one-slot array
            // because a lambda cannot assign a local.
            await(() -> {
                Intent i = shadowOf(shell).getNextStartedActivity();
                if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
                return install[0] != null;
            });
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The file name is "nock" + "1.0.7" + ".apk".
            assertTrue(install[0].getData().toString().endsWith("nock1.0.7.apk"));
        } finally {
            // The same map object is refilled rather than replaced, because the server keeps this
            // instance.
            version.clear();
            version.putAll(seed);
        }
    }
}
