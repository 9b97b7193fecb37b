/*
 * Wraps a callback as a LiveData Observer that drops null values instead of passing them on.
 */
package com.telrolin.nock.utils

import androidx.lifecycle.Observer
import app.log2.AppLog

/**
 * <pre>
 *     desc   : 使用 Observer 时需要判断是否为空，直接使用该类，可以省略判空  ，直接操作
 * </pre>
 */
class ObserverWithoutNull<T> : Observer<T> {
    var callback: (t: T) -> Unit

    constructor(call: (t: T) -> Unit) {
        this.callback = call
    }

    /**
     * A null value is logged through AppLog.flowError and the callback is skipped, so callback
     * never receives null.
     */
    override fun onChanged(t: T?) {
        if (t == null) {
            AppLog.flowError("t == null ")
            return
        }
        callback.invoke(t)
    }
}
