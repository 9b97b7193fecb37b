package app.api;

import android.text.TextUtils;
import android.util.Log;

import com.quatatec.babycare.device.DeviceUtil;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.net.interceptor.HttpLoggingInterceptor;

import f.d.a.h_2;
import app.event.LogoutEvent;
import app.net.ApiConstants;
import app.util.StringUtils;
import app.prefs.AppPrefs;
import app.common.channel.ChannelUtils;
import app.common.channel.UserAgentBuilder;

import i.k2.u.l_2;
import i.t1;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import m.a0;
import m.b0;
import m.d0;
import m.v;

import org.json.JSONException;
import org.json.JSONObject;

import p.s;

public class ApiClient {

    private static s retrofit;

    private ApiService apiService;

    /**
     * Builds the shared client only once, on first use, without locking, and every later call
     * reuses it.
     */
    public static s buildRetrofit() {
        if (retrofit == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
                // Only log lines that contain one of the known base URLs are logged as URLs.
                if (message.contains(ApiConstants.SERVER_URL) || message.contains(ApiConstants.BASE_URL)) {
                    h_2.m("OKHttp--URL-->" + message);
                }
                // Response bodies are checked for lines that look like JSON objects. The codes
                // 401000 and 401001 post a LogoutEvent on the event bus, and lines that fail to
                // parse are ignored.
                if (message.contains("{")) {
                    h_2.i(message);
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    try {
                        if (message.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(message);
                            String code = jsonObject.getString("code");
                            if (StringUtils.isNotEmpty(code)) {
                                // These response codes post a logout event
                                if (code.equals("401000") || code.equals("401001")) {
                                    o.a.a.c_2.f().q(new LogoutEvent());
                                }
                            }
                        } else if (message.startsWith("[")) {
                        }
                    } catch (JSONException ignored) {
                    }
                }
            });
            // This interceptor needs BODY level, because the logout check reads response bodies
            // from the log lines.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Read and connect timeouts are both 20 seconds.
            a0 client = new a0.a_2()
                    .c(logging)
                    .j0(20, TimeUnit.SECONDS)
                    .k(20, TimeUnit.SECONDS)
                    .c(new v() {
                        // Adds market, authorization and user-agent headers to each request
                        @Override
                        public d0 intercept(v.a_2 chain) throws IOException {
                            // A one-element array holds the request built inside the callback. It
                            // stays null unless getDeviceId calls back before it returns, and in
                            // that case request[0] fails below.
                            final b0[] request = new b0[1];
                            DeviceUtil.Companion.getDeviceId(MyApplication.getInstanceContext(), new l_2<String, t1>() {

                                public void buildRequest(String s) {
                                     // Every request gets the channel as "market", the saved token
                                     // as Authorization, and the user agent with " DeviceId/<id>"
                                     // appended.
                                     request[0] = chain.request().n()
                                            .a("market", ChannelUtils.getChannel(MyApplication.getInstanceContext()))
                                            .a("Authorization", AppPrefs.getToken(MyApplication.getInstanceContext()))
                                            .a("User-Agent", UserAgentBuilder.instance.getUserAgent(MyApplication.getInstanceContext()) + " DeviceId/" + s)
                                            .b();

                                }

                                @Override
                                public t1 invoke(String s) {
                                    buildRequest(s);
                                    return null;
                                }
                            });
                            Log.e("wwwwwwwww",request[0].k().toString());
                            return chain.proceed(request[0]);
                        }
                    })
                    .f();

            // The trailing slash lets relative endpoint paths resolve against SERVER_URL.
            retrofit = new s.b_2()
                    .c(ApiConstants.SERVER_URL + "/")
                    .j(client)
                    .a(p.x.a.g_2.d())
                    .b(p.y.a.a_2.f())
                    .f();
        }

        return retrofit;
    }

    /**
     * The service is created once for each ApiClient instance, on top of the shared client.
     */
    public ApiService getApiService() {
        if (apiService == null) {
            apiService = buildRetrofit().g(ApiService.class);
        }

        return apiService;
    }
}
