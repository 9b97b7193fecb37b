/*
 * Rewrites JSON-object response bodies. intercept lets the request proceed, parseJsonBody reads a
 * peeked copy of the body, addHttpCodeProperty writes the real status into it, and the rebuilt
 * body replaces the original. Successful responses also get code 200 and message "OK". Failed ones
 * keep their JSON but are rebuilt with status 200. Bodies that are absent or not a JSON object
 * leave the response unchanged.
 */
package app.netcheck

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Adds "httpCode" (and "code"/"message" on success) to JSON response bodies;
 * JSON responses that are not successful are passed on with status 200.
 */
class JsonResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        try {
            if (response.isSuccessful) {
                val jo = parseJsonBody(response)
                if (jo != null) {
                    jo.addProperty("code", 200)
                    addHttpCodeProperty(jo, response)
                    jo.addProperty("message", "OK")
                    response = response.newBuilder().body(jo.toString().toResponseBody()).build()
                }
            } else {
                if (response.code == 401) {
                    val jo = parseJsonBody(response)
                    if (jo != null) {
                        addHttpCodeProperty(jo, response)
                        // For example, a 401 with body {"err":1} becomes status 200 with
                        // {"err":1,"httpCode":401}.
                        response = response.newBuilder().code(200).body(jo.toString().toResponseBody()).build()
                    }
                } else {
                    val jo = parseJsonBody(response)
                    if (jo != null) {
                        addHttpCodeProperty(jo, response)
                        response = response.newBuilder().code(200).body(jo.toString().toResponseBody()).build()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    private fun addHttpCodeProperty(jsonObject: JsonObject, response: Response) {
        jsonObject.addProperty("httpCode", response.code)
    }

    private fun parseJsonBody(response: Response): JsonObject? {
        try {
            // peekBody copies the bytes, so the original body can still be read when parsing fails
            // and the response is returned as is.
            val reader = response.body?.let { response.peekBody(Long.MAX_VALUE).charStream() } ?: return null
            // A JSON array or primitive makes asJsonObject throw, and the catch turns that into
            // null. The original body is closed only after a successful parse, because only then
            // is it replaced.
            return reader.use { JsonParser.parseReader(it).asJsonObject }.also { response.body?.close() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
