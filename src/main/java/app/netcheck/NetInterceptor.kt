/*
 * OkHttp interceptor: while the application context reports no connection, it rewrites each
 * request to FORCE_CACHE before passing it down the chain.
 */
package app.netcheck

import app.util.NetworkUtils
import com.telrolin.nock.base.MyApplication
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/** Answers from the HTTP cache while the device is offline. */
class NetInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isConnected(MyApplication.getInstanceContext())) {
            // Offline with no cached response, OkHttp answers 504 and makes no network call.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        return chain.proceed(request)
    }
}
