/*
 * Contract for building a Retrofit for a host; the companion default throws whenever create is
 * called.
 */
package app.net2

import android.content.Context
import retrofit2.Retrofit

interface RetrofitCreator {

    fun create(host: String, context: Context): Retrofit

    companion object : RetrofitCreator {
        override fun create(host: String, context: Context): Retrofit {
            throw Exception("RetrofitFactory is empty")
        }
    }
}
