/*
 * Shows a fixed toast through Toaster each time it is invoked.
 */
package com.telrolin.nock

import toast.Toaster

object AppDebugGetMap7 : () -> Unit {

    override fun invoke() {
        Toaster.show("Hello World")
    }
}
