/*
 * Stores one splash ad as JSON under the key "splashAdBean" through PrefsHelper. init fetches the
 * ad from the API on an IO coroutine and passes it to setSplashAdBean, and getSplashAdBean parses
 * that key back into a SplashAdBean. A read made before the fetch finishes sees whatever was
 * stored earlier, or null.
 */
package com.telrolin.nock.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixnovik.api.SplashAdBean
import com.ixnovik.api.apiService
import com.telrolin.nock.net.api.launchApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.telrolin.nock.base.MyApplication
import app.prefs.PrefsHelper

object AdConfig {
    @JvmStatic
    fun getSplashAdBean(): SplashAdBean? {
        var bean: SplashAdBean? = null
        try {
            val json = PrefsHelper.getString2(MyApplication.getInstanceContext(), "splashAdBean")
            // A null or empty stored string leaves bean null, so "no ad" needs no parsing.
            if (!json.isNullOrEmpty()) {
                bean = Gson().fromJson(
                    json,
                    object : TypeToken<SplashAdBean>() {}.type
                )
            }
        } catch (e: Throwable) {
            // A read or parse error is printed and null is returned, so callers only see an ad or
            // null.
            e.printStackTrace()
        }
        return bean
    }

    // Fetches the splash ad in the background and caches it.
    fun init() {
        GlobalScope.launch(Dispatchers.IO) {
            val bean = launchApi {
                apiService().getSplashAd("1")
            }
            setSplashAdBean(bean)
        }
    }

    fun setSplashAdBean(bean: SplashAdBean?) {
        // A null bean is stored as an empty string, which getSplashAdBean then reads as no ad.
        val json = if (bean == null) "" else Gson().toJson(
            bean
        )
        PrefsHelper.putString(MyApplication.getInstanceContext(), "splashAdBean", json)
    }
}
