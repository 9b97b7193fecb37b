package com.ixnovik.api

import com.quatatec.babycare.babycare_net.BoundaryBaseResponse
import com.quatatec.babycare.net.ApiRes

typealias Res<T> = BoundaryBaseResponse<T>

suspend fun <T> launcherApi222(
    block: suspend () -> ApiRes<T>,
    onError: ((t: Throwable) -> Boolean)?,
): ApiRes<T>? {
    try {
        val data: ApiRes<T> = block()
        // A non-null filter() result is thrown here, so the catch applies the onError rule to
        // failed responses too.
        data.filter()?.let {
            throw it
        }
        return data
    } catch (e: Throwable) {
        // Rethrow unless the error handler reports it as handled
        if (onError == null || !onError.invoke(e)) {
            throw e
        }
        // Null only when onError returned true; callers must treat null as a handled failure.
        return null
    }
}
