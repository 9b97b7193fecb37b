/*
 * Shows a fixed toast through ToastUtils.show2 on every invocation.
 */
package com.telrolin.nock

import app.util.ToastUtils

object AppDebugGetMap8 : () -> Unit {

    override fun invoke() {
        ToastUtils.show2("Hello World")
    }
}
