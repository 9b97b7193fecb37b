package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.ui.register.SelectLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.http.HttpConfig;
import app.prefs.AppPrefs;

public class MainActivityLogoutTest extends NockTest {

    /** Whether a toast with this text was shown (the app's toasts carry a TextView). */
    private static boolean toasted(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            if (t.getView() instanceof TextView && text.contentEquals(((TextView) t.getView()).getText())) return true;
        return false;
    }

    private MainActivity mainUntilLoggedOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After logout the saved token is the bare "Bearer " prefix, which ends the wait.
        await(() -> "Bearer ".equals(AppPrefs.getAccessToken(context)));
        next(main, SelectLoginActivity.class);
        return main;
    }

    /** A token the server no longer knows (401001) posts LogoutEvent; Main logs out and opens the login chooser. */
    @Test
    public void revokedTokenKicksOut() {
        // Shaped like a token, but unknown to the server.
        AppPrefs.saveAccessToken(context, "revoked-token-0123456789");
        mainUntilLoggedOut();
        // Logout resets the saved user id to 0.
        assertEquals(0, AppPrefs.getUserId(context));
    }

    /** A session whose account is banned (status data ok) shows the ban and is logged out; later calls carry no token. */
    @Test
    public void bannedAccountIsLoggedOut() throws IOException {
        login(newPhone());
        AppPrefs.saveUserId(context, 4);   // the seed's banned account
        mainUntilLoggedOut();
        await(() -> toasted("账号存在违规，已禁用"));
        // Requests after logout send only the bare prefix in Authorization.
        assertEquals("Bearer ", HttpConfig.getHeaderMap().get("Authorization"));
    }
}
