/*
 * Tests account deletion. The first goes from the account security screen through the delete steps
 * and checks the server and the stored session afterwards. The second makes the server refuse the
 * request and expects the failure step. `text` gathers every TextView's text inside a row so that
 * a row's content can be searched.
 */
package com.telrolin.nock.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.SafeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.prefs.AppPrefs;

public class DeleteAccountActivityTest extends NockTest {

    /** Account security → delete account: the steps show my nickname, the request succeeds, the old token is refused and the login chooser opens alone. */
    @Test
    public void deletingTheAccountRevokesTheToken() throws Exception {
        String nick = "Gone" + newPhone().substring(5);
        login(newPhone());
        // The token is kept so it can be sent again after deletion to show that the server now
        // rejects it.
        String token = AppPrefs.getAccessToken(context);
        post("/user/my/profile", "{\"nickname\":\"" + nick + "\"}", token);

        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class).setup().get();
        // Starting from the security screen lets the test check that deletion closes it too.
        safe.findViewById(R.id.llAccountCancel).performClick();
        DeleteAccountActivity delete = next(safe, DeleteAccountActivity.class);
        delete.findViewById(R.id.tvNext).performClick();
        RecyclerView info = delete.findViewById(R.id.rvInfo);
        // The info step shows two rows; the first must contain the nickname set above.
        await(() -> info.getChildCount() == 2);
        assertTrue(text(info.getChildAt(0)).contains(nick));

        delete.findViewById(R.id.tvCommit).performClick();
        await(delete::isFinishing);
        assertTrue(safe.isFinishing());
        next(delete, SelectLoginActivity.class);
        // The server answers the old token with code 401001.
        assertEquals(401001, get("/user/my/profile", token).get("code").getAsInt());
        // Once the Bearer prefix and spaces are removed, the stored token is empty.
        assertEquals("", AppPrefs.getAccessToken(context).replace("Bearer", "").trim());
    }

    /** A refused request (the token no longer valid) shows the failure step. */
    @Test
    public void refusedRequestShowsFailure() throws Exception {
        login(newPhone());
        // Applying for cancellation over the API first leaves the stored token no longer valid, so
        // the screen's own request is refused.
        post("/user/account/apply_cancel", "{}", AppPrefs.getAccessToken(context));
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        delete.findViewById(R.id.tvNext).performClick();
        delete.findViewById(R.id.tvCommit).performClick();
        await(() -> delete.findViewById(R.id.groupFailed).getVisibility() == View.VISIBLE);
    }

    /**
     * Searches depth first and joins text in child order. For example, a row holding TextViews "a"
     * and "b" gives "ab". Views that are neither a TextView nor a ViewGroup add nothing.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(text(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }
}
