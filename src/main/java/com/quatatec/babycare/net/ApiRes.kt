/*
 * Declares a serializable response holding a nullable payload and a nullable Throwable.
 */
package com.quatatec.babycare.net

import java.io.Serializable

interface ApiRes<T> : Serializable {

    fun data(): T?

    fun filter(): Throwable?

}
