package com.quatatec.babycare.sellerix.loadable

import f.c0.a.l.loadresult.LoadResult
import com.quatatec.babycare.sellerix.stateful.IStatefulViewModel
import kotlinx.coroutines.launch

/**
 * 按请求的 showDataLoading / showRefreshLoading 选择加载方式, 并把加载结果或错误结果写入 liveData
 */
fun StatefulRequest.requestWithStateful(viewModel: IStatefulViewModel<*>) {
    // If both showDataLoading and showRefreshLoading are true, no branch matches, so nothing is
    // loaded and liveData keeps its current value.
    when {
        !showDataLoading() && !showRefreshLoading() -> {
            viewModel.viewModelScope.launch {
                viewModel.liveData.value =
                    try {
                        viewModel.load(this@requestWithStateful)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        // Any Throwable from load is turned into an error LoadResult carrying the
                        // exception as data, so the launched coroutine does not fail.
                        LoadResult.error(this@requestWithStateful, data = e)
                    }
            }
        }

        showDataLoading() && !showRefreshLoading() -> {
            // Failures reach errorHandler and are published as the same error result as in the
            // branch without a loading indicator.
            viewModel.withDataLoading(
                block = {
                    viewModel.liveData.value = viewModel.load(this@requestWithStateful)
                },
                errorHandler = {
                    it.printStackTrace()
                    viewModel.liveData.value = LoadResult.error(this@requestWithStateful, data = it)
                }
            )
        }

        !showDataLoading() && showRefreshLoading() -> {
            viewModel.withRefreshLoading(
                block = {
                    viewModel.liveData.value = viewModel.load(this@requestWithStateful)
                },
                errorHandler = {
                    it.printStackTrace()
                    viewModel.liveData.value = LoadResult.error(this@requestWithStateful, data = it)
                }
            )
        }
    }
}
