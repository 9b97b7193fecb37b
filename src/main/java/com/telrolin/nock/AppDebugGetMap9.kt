/*
 * Writes a fixed flow-info line to AppLog on every invocation.
 */
package com.telrolin.nock

import app.log2.AppLog

object AppDebugGetMap9 : () -> Unit {
    override fun invoke() {
        AppLog.flowInfo("Hello World")
    }
}
