/*
 * Builds Retrofit instances whose OkHttp client sets shared request headers and parses JSON with
 * Gson. create builds a fresh client on every call through createHttpClient. That client gets a
 * disk cache under the app cache directory, the header interceptor set up in init, two further
 * interceptors and 10-second timeouts. The debug flag is fixed at construction; it turns on header
 * logging in putHeaders and adds the exclusion strategies in createGson.
 */
package app.netcheck

import android.text.TextUtils
import app.http.HttpConfig
import com.google.gson.GsonBuilder
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import app.net2.RetrofitCreator
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkProvider(private val debug: Boolean) : RetrofitCreator {
    private val logInterceptor: HttpLoggingInterceptor
    private val headerInterceptor: Interceptor

    init {
        logInterceptor = HttpLoggingInterceptor(DebugLogger())
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Reads HttpConfig.getHeaderMap() on every request, so changes to that map apply to the
        // next call without rebuilding the client.
        headerInterceptor = object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request().newBuilder()
                return chain.proceed(putHeaders(request, HttpConfig.getHeaderMap()).build())
            }
        }
    }

    private fun putHeaders(builder: Request.Builder, headers: Map<String, String>): Request.Builder {
        for (entry in headers.entries) {
            if (debug) android.util.Log.d("__debug_http", "addHeader, key = " + entry.key + ", value = " + entry.value)
            // header() replaces any earlier value under the same name instead of appending, so
            // each key in the map ends up with one value.
            builder.header(entry.key, entry.value)
        }
        return builder
    }

    private class DebugLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            // Empty messages are dropped, so no blank entries are written to the log.
            if (!TextUtils.isEmpty(message)) {
                android.util.Log.d("__debug_http", message)
            }
        }
    }

    private fun createGson(isDebug: Boolean): com.google.gson.Gson {
        val builder = GsonBuilder()
        if (isDebug) {
            builder
                .addSerializationExclusionStrategy(GsonExclusionStrategy())
                .addDeserializationExclusionStrategy(GsonExclusionStrategy())
        }
        return builder.create()
    }

    private fun createHttpClient(context: android.content.Context): OkHttpClient {
        // The size limit is 1024 * 1024 * 10 = 10,485,760 bytes, kept in a HttpCache folder under
        // context.cacheDir.
        val cache = Cache(File(context.cacheDir, "HttpCache"), 1024L * 1024L * 10L)
        return OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(headerInterceptor)
            .addInterceptor(NetInterceptor())
            .addInterceptor(JsonResponseInterceptor())
            .readTimeout(10L, TimeUnit.SECONDS)
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Every call builds a new client and a new Cache object; host becomes the base URL that
     * relative endpoint paths resolve against.
     */
    override fun create(host: String, context: android.content.Context): Retrofit {
        return Retrofit.Builder()
            .client(createHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create(createGson(debug)))
            .baseUrl(host)
            .build()
    }
}
