/*
 * Holds a decoded API reply and exposes its payload and error state through ApiRes.
 */
package com.ixnovik.api

import com.quatatec.babycare.babycare_net.ApiException
import com.quatatec.babycare.net.ApiRes
import java.io.Serializable

data class BoundaryBaseResponse2<T> (
    val code: Int?,
    val meta: MetaBean?,
    val httpCode: Int?,
    val message: String?,
    val data: T?
): ApiRes<T>, Serializable {


    override fun data(): T? {
        return data
    }

    override fun filter(): Throwable? {
        // Only code 200 passes; null or 500 gives an ApiException with code, message and httpCode.
        if(code == null || code != 200) {
            return ApiException(code, message, httpCode)
        }
        return null
    }
}
