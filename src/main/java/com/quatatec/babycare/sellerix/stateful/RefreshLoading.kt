/*
 * Refresh state: loading() gives isLoading true with success false.
 */
package com.quatatec.babycare.sellerix.stateful

data class RefreshLoading(val isLoading: Boolean, val success: Boolean = false) {
    companion object {
        fun loading() = RefreshLoading(true)
    }
}
