package com.telrolin.nock;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrolin.nock.base.MyApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.http.HttpConfig;
import app.net.ApiConstants;
import app.prefs.AppPrefs;
import app.prefs.PrefsHelper;
import app.util.ActivityStack;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.Sms;
import stubserver.StubServer;

/**
 * Base of the job tests: the stand-in server runs on the port of the app's server setting
 * (nock.server, set by surefire), and each test signs in a user of its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class NockTest {
    /**
     * Starts from the clock, so separate runs rarely begin at the same number.
     */
    private static final AtomicInteger phones = new AtomicInteger((int) (System.nanoTime() % 100000));

    protected Context context;

    @Before
    public void startServer() throws Exception {
        StubServer.start(URI.create(ApiConstants.SERVER_URL).getPort());
        context = RuntimeEnvironment.getApplication();
        // PrefsHelper keeps the first application's preferences; each test starts with its own.
        Field prefs = PrefsHelper.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        // Robolectric destroys no activity between tests: each test starts with no screen registered.
        Field screens = ActivityStack.class.getDeclaredField("instance");
        screens.setAccessible(true);
        screens.set(null, null);
        // Nor are their event subscriptions dropped: each test posts to a bus of its own screens.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Each test starts with the treaty set to true.
        AppPrefs.setTreaty(context, true);
    }

    /**
     * Waits until the app's calls of this test have ended and what their answers post to the main
     * looper has run: no call in flight, none answered for 200 ms, nothing due on the looper. Else
     * a late answer runs in the next test's start, before its application exists.
     */
    @After
    public void settle() throws InterruptedException {
        // 50 rounds of 200 ms give the 10 s in the failure message.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A negative count never counts as settled. The count must stay unchanged across the
            // sleep.
            int answered = StubServer.answered();
            Thread.sleep(200);
            if (answered >= 0 && answered == StubServer.answered() && shadowOf(Looper.getMainLooper()).isIdle()) return;
        }
        fail("the app's calls did not end in 10 s");
    }

    /** Puts in a WeChat API that keeps each request sent, from any thread; returns the one it replaced. */
    protected static IWXAPI recordWeChat(List<BaseReq> sent) {
        IWXAPI real = MyApplication.wxApi;
        // Methods returning boolean answer true, int methods answer 0, and all others answer null.
        MyApplication.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class}, (p, m, a) -> {
            // Requests are added on whichever thread calls sendReq, so the list must allow that.
            if (m.getName().equals("sendReq")) sent.add((BaseReq) a[0]);
            return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null;
        });
        return real;
    }

    /** A phone number no other test uses. */
    protected static String newPhone() {
        // Eight digits after 139 give 11 digits. A counter at 42 gives "13900000043".
        return "139" + String.format("%08d", phones.incrementAndGet());
    }

    /** Sends the SMS and logs in with its code over the API: the session the server answers. */
    private static JsonObject phoneLogin(String phone) throws IOException {
        post("/user/common/send_sms", "{\"phone\":\"" + phone + "\"}", null);
        return post("/user/account/phone_login",
                "{\"phone\":\"" + phone + "\",\"code\":\"" + Sms.codeFor(phone) + "\"}", null).getAsJsonObject("data");
    }

    /** Logs another user in over the API only, with this nickname unless null: its id and "Bearer ..." token. */
    public static String[] other(String phone, String nickname) throws IOException {
        JsonObject data = phoneLogin(phone);
        // The token is prefixed so it can be sent as the Authorization header as it stands.
        String[] user = {data.get("user_id").getAsString(), "Bearer " + data.get("access_token").getAsString()};
        if (nickname != null) post("/user/my/profile", "{\"nickname\":\"" + nickname + "\"}", user[1]);
        return user;
    }

    /** Logs in over the API, then keeps the session as LoginHelper does. */
    protected int login(String phone) throws IOException {
        JsonObject data = phoneLogin(phone);
        int userId = data.get("user_id").getAsInt();
        // The token is saved before the header reads it back from the preferences.
        AppPrefs.saveUserId(context, userId);
        AppPrefs.saveHashId(context, data.get("hash_id").getAsString());
        AppPrefs.saveAccessToken(context, data.get("access_token").getAsString());
        HttpConfig.addHeader("Authorization", AppPrefs.getAccessToken(context));
        return userId;
    }

    /** A call of another user, with that user's token ("Bearer ..."), straight to the server. */
    protected static JsonObject post(String path, String json, String token) throws IOException {
        // OkHttp 3 order: media type first, then content.
        return call(new Request.Builder().post(RequestBody.create(MediaType.parse("application/json"), json)), path, token);
    }

    protected static JsonObject get(String path, String token) throws IOException {
        return call(new Request.Builder().get(), path, token);
    }

    private static JsonObject call(Request.Builder builder, String path, String token) throws IOException {
        // A null token sends no Authorization header.
        if (token != null) builder.header("Authorization", token);
        // The response is closed after reading. The body must be a JSON object or parsing throws.
        try (Response response = new OkHttpClient().newCall(builder.url(ApiConstants.SERVER_URL + path).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Lets the main looper (its clock 50 ms a step) and the app's background work run until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // The limit is 10 s of real time. Each round advances the looper 50 ms, then sleeps 20 ms
        // for background threads.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in 10 s");
    }

    /** Starts the activity the given one started, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Activities started from the application context are recorded on the application, not the
        // activity.
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails when nothing started or another class did.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName()))
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
