/*
 * Immutable page request. The interface getters return the constructor values, and the
 * data-loading and pull-refresh indicators stay off unless asked for.
 */
package com.quatatec.babycare.sellerix.loadable

/**
 * showLoading 显示数据加载中, isRefresh 显示下拉刷新
 */
data class DefaultLceRequest(
    val pageIndex: Int,
    val pageSize: Int,
    val pageStart: Int,
    val showLoading: Boolean = false,
    val isRefresh: Boolean = false,
) : LceRequest {
    override fun pageIndex() = pageIndex

    override fun pageSize() = pageSize

    override fun pageStart() = pageStart

    override fun showDataLoading() = showLoading

    override fun showRefreshLoading() = isRefresh
}
