/*
 * Defines load requests that say which loading indicator to show, and runs them on a stateful view
 * model: requestWithStateful reads the two flags, calls the view model's loadResult in a plain
 * coroutine or the matching loading wrapper, and writes the result, or a failure built from the
 * same request, into the view model's data.
 */
package com.quatatec.babycare.sellerix.loadable

import f.c0.a.l.loadresult.LoadResult
import com.quatatec.babycare.sellerix.stateful.IStatefulViewModel
import kotlinx.coroutines.launch

/**
 * 带加载方式的加载请求: 数据加载中(showDataLoading) 或 下拉刷新(showRefreshLoading)
 */
interface StatefulRequest : LoadRequest {
    fun showDataLoading(): Boolean

    fun showRefreshLoading(): Boolean

    companion object {
        /**
         * firstLoad and retry build equal requests because data classes compare by field values;
         * only the factory name differs.
         */
        fun firstLoad(): StatefulRequest = DefaultStatefulRequest(showDataLoading = true, showRefreshLoading = false)

        fun retry(): StatefulRequest = DefaultStatefulRequest(showDataLoading = true, showRefreshLoading = false)

        fun refresh(): StatefulRequest = DefaultStatefulRequest(showDataLoading = false, showRefreshLoading = true)
    }
}

/**
 * File-private, so outside this file instances come only from the companion factories.
 */
private data class DefaultStatefulRequest(
    private val showDataLoading: Boolean,
    private val showRefreshLoading: Boolean,
) : StatefulRequest {
    override fun showDataLoading() = showDataLoading

    override fun showRefreshLoading() = showRefreshLoading
}

/**
 * 按请求的 showDataLoading / showRefreshLoading 选择加载方式, 并把加载结果或错误结果写入 liveData
 */
fun <M> StatefulRequest.requestWithStateful(viewModel: IStatefulViewModel<M>) {
    // A request with both flags true matches no branch, so it starts no load and leaves data
    // unchanged.
    when {
        !showDataLoading() && !showRefreshLoading() -> {
            // With no indicator, the load is launched directly in the view model's scope, and any
            // Throwable is caught and turned into a failure result for data.
            viewModel.scope.launch {
                viewModel.data.value =
                    try {
                        viewModel.loadResult(this@requestWithStateful)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        LoadResult.failureWith(this@requestWithStateful, e)
                    }
            }
        }

        showDataLoading() && !showRefreshLoading() -> {
            // The loading wrappers report errors through exceptionHandler instead of try/catch,
            // and the failure is still built from this request.
            viewModel.withDataLoading(
                block = {
                    viewModel.data.value = viewModel.loadResult(this@requestWithStateful)
                },
                exceptionHandler = {
                    it.printStackTrace()
                    viewModel.data.value = LoadResult.failureWith(this@requestWithStateful, it)
                }
            )
        }

        !showDataLoading() && showRefreshLoading() -> {
            viewModel.withRefreshLoading(
                block = {
                    viewModel.data.value = viewModel.loadResult(this@requestWithStateful)
                },
                exceptionHandler = {
                    it.printStackTrace()
                    viewModel.data.value = LoadResult.failureWith(this@requestWithStateful, it)
                }
            )
        }
    }
}
