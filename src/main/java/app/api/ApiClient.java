/*
 * Builds one shared Retrofit instance and hands out an ApiService created from it. The OkHttp
 * client behind it runs two interceptors. A body-level logging interceptor scans every log line
 * and posts a LogoutEvent when a JSON response carries one of two auth codes. A second interceptor
 * adds channel, access token and user-agent (with device id) headers to each request. The Retrofit
 * instance is static and built on the first buildRetrofit call, while each ApiClient caches its
 * own ApiService.
 */
package app.api;

import android.text.TextUtils;
import android.util.Log;

import app.device.DeviceIdUtil;
import com.telrolin.nock.base.MyApplication;
import okhttp3.logging.HttpLoggingInterceptor;

import app.log3.Logger;
import app.event.LogoutEvent;
import app.net.ApiConstants;
import app.util.StringUtils;
import app.prefs.AppPrefs;
import app.common.channel.ChannelUtils;
import app.common.channel.UserAgentBuilder;

import androidx.core.util.Consumer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Shared by every ApiClient, so all services use the same OkHttp client and interceptors.
     */
    private static Retrofit retrofit;

    /**
     * Cached per ApiClient instance; different instances create separate services over the same
     * Retrofit.
     */
    private ApiService apiService;

    public static Retrofit buildRetrofit() {
        // Only the first call builds the client; later calls return the stored instance unchanged.
        if (retrofit == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
                if (message.contains(ApiConstants.SERVER_URL) || message.contains(ApiConstants.BASE_URL)) {
                    Logger.warn("OKHttp--URL-->" + message);
                }
                // A line containing "{" is treated as a possible JSON body, but only lines
                // starting with "{" are parsed.
                if (message.contains("{")) {
                    Logger.json(message);
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    try {
                        if (message.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(message);
                            // getString throws when "code" is missing; the exception is caught
                            // below, so such bodies post nothing.
                            String code = jsonObject.getString("code");
                            if (StringUtils.isNotEmpty(code)) {
                                // These response codes post a logout event
                                if (code.equals("401000") || code.equals("401001")) {
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent());
                                }
                            }
                        } else if (message.startsWith("[")) {
                        }
                    } catch (JSONException ignored) {
                    }
                }
            });
            // BODY level is what passes response bodies to the callback above; a lower level would
            // also stop the logout-code check.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Interceptors run in the order added, so the logging one sees the request before the
            // headers below are added.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        // Adds market, authorization and user-agent headers to each request
                        @Override
                        public Response intercept(Interceptor.Chain chain) throws IOException {
                            // A one-element array lets the consumer assign the request; it is read
                            // right after getDeviceId returns, so the consumer must have run
                            // synchronously by then.
                            final Request[] request = new Request[1];
                            DeviceIdUtil.getDeviceId(MyApplication.getInstanceContext(), new Consumer<String>() {

                                public void buildRequest(String s) {
                                     request[0] = chain.request().newBuilder()
                                            .addHeader("market", ChannelUtils.getChannel(MyApplication.getInstanceContext()))
                                            .addHeader("Authorization", AppPrefs.getAccessToken(MyApplication.getInstanceContext()))
                                            .addHeader("User-Agent", UserAgentBuilder.instance.getUserAgent(MyApplication.getInstanceContext()) + " DeviceId/" + s)
                                            .build();

                                }

                                @Override
                                public void accept(String s) {
                                    buildRequest(s);
                                }
                            });
                            // Logs only the header names, not their values.
                            Log.e("wwwwwwwww",request[0].headers().names().toString());
                            return chain.proceed(request[0]);
                        }
                    })
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConstants.SERVER_URL + "/")
                    .client(client)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return retrofit;
    }

    public ApiService getApiService() {
        if (apiService == null) {
            // Creating the service also triggers building the shared Retrofit if it does not exist
            // yet.
            apiService = buildRetrofit().create(ApiService.class);
        }

        return apiService;
    }
}
