/*
 * Builds one shared SocialApiService on first use and runs suspend API calls, throwing any error
 * that a response's filter() reports so one catch handles transport and server failures alike.
 */
package com.ixnovik.api

import app.net.ApiConstants
import app.net.api.SocialApiService
import app.net2.NetBuildConfig
import app.netcheck.NetworkProvider
import com.quatatec.babycare.net.ApiRes
import com.telrolin.nock.base.MyApplication

typealias Res<T> = BoundaryBaseResponse2<T>

/**
 * Created on the first apiService() call, then reused.
 */
private val socialApiService: SocialApiService by lazy {
    NetworkProvider(NetBuildConfig.debug).create(ApiConstants.SERVER_URL, MyApplication.getInstanceContext())
        .create(SocialApiService::class.java)
}

fun apiService(): SocialApiService = socialApiService

suspend fun <T> launcherApi222(
    block: suspend () -> ApiRes<T>,
    onError: ((t: Throwable) -> Boolean)?,
): ApiRes<T>? {
    try {
        val data: ApiRes<T> = block()
        data.filter()?.let {
            throw it
        }
        return data
    } catch (e: Throwable) {
        // Rethrow unless the error handler reports it as handled
        if (onError == null || !onError.invoke(e)) {
            throw e
        }
        // Null tells the caller that onError handled the failure.
        return null
    }
}
