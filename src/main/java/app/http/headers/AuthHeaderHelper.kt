package app.http.headers

import app.log2.AppLog
import okhttp3.Request

const val AUTHORIZATION = "Authorization"
const val TOKEN_PREFIX = "Bearer "
const val USER_AGENT = "User-Agent"

/**
 * Headers are added, not replaced, so a key already on the builder ends up sent twice; returns
 * this for chaining.
 */
fun Request.Builder.addHeader(headerMap: Map<String, String>): Request.Builder {
    headerMap.entries.forEach {
        // the authorization value carries the token and is kept out of the log
        val loggedValue = if (it.key.equals(AUTHORIZATION, ignoreCase = true)) "***" else it.value
        AppLog.httpVerbose("addHeader, key = ${it.key}, value = $loggedValue")
        addHeader(it.key,it.value)
    }
    return this
}
