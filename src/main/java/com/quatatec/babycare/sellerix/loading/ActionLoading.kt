/*
 * Action loading flag: loading() gives true and idle() gives false.
 */
package com.quatatec.babycare.sellerix.loading

data class ActionLoading(val isLoading: Boolean) {
    companion object {
        fun loading() = ActionLoading(true)

        fun idle() = ActionLoading(false)
    }
}
