/*
 * A request is the start page when pageIndex equals pageStart, for example when both are 1.
 */
package com.quatatec.babycare.sellerix.loadable

/**
 * 分页的加载请求
 */
interface LceRequest : StatefulRequest {
    fun pageIndex(): Int

    fun pageSize(): Int

    fun pageStart(): Int

    fun isStartPage(): Boolean = pageIndex() == pageStart()
}
