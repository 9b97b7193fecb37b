package com.telrolin.nock.activity;

import com.telrolin.nock.NockTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;

public class MainActivityPushTest extends NockTest {

    /** The push client id the stand-in server keeps for a user (no API reads it back). */
    private static String cidOf(int userId) throws Exception {
        // Reads through reflection: running holds the live server, st its state, and users maps a
        // user id to a record with cid.
        Class<?> server = Class.forName("stubserver.StubServer");
        Object state = field(server, "st").get(field(server, "running").get(null));
        Object user = ((Map<?, ?>) field(state.getClass(), "users").get(state)).get(userId);
        return (String) field(user.getClass(), "cid").get(user);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Clears the property so later tests in the same JVM do not report this client id.
     */
    @After
    public void clearClientId() {
        System.clearProperty("getui.clientid");
    }

    /** The main screen reports the push client id the push service gives to the server. */
    @Test
    public void mainReportsThePushClientId() throws Exception {
        int me = login(newPhone());
        System.setProperty("getui.clientid", "getui-cid-1");
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> {
            try {
                return "getui-cid-1".equals(cidOf(me));
            } catch (Exception e) {
                // A reflection failure fails the test at once instead of counting as "not yet".
                throw new AssertionError(e);
            }
        });
    }
}
