package app.http

import java.util.concurrent.ConcurrentHashMap

/** Common headers that the Kotlin client adds to every request. */
object HttpConfig {
    private val headerMap = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun addHeader(key: String, value: String) {
        // A repeated key replaces the earlier value.
        headerMap[key] = value
    }

    /**
     * This returns the live map, not a copy, so later addHeader calls show up in it.
     */
    @JvmStatic
    fun getHeaderMap(): Map<String, String> = headerMap
}
