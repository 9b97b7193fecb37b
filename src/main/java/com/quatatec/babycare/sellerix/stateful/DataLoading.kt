/*
 * The factories give state 1 and 2; a failure is built directly with its message.
 */
package com.quatatec.babycare.sellerix.stateful

/**
 * state: 1 加载中, 2 加载完成, 3 加载失败
 */
data class DataLoading(val state: Int, val errMsg: String? = null) {
    companion object {
        fun loading() = DataLoading(1)

        fun success() = DataLoading(2)
    }
}
