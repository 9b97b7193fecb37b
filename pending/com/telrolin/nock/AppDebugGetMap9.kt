package com.telrolin.nock

import lib.common.core.kit.log.log

/**
 * Only logs a fixed line; nothing is shown on screen.
 */
object AppDebugGetMap9 : () -> Unit {
    override fun invoke() {
        log("Hello World")
    }
}
