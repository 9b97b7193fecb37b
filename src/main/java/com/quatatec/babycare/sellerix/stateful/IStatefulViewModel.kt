/*
 * Runs coroutine work in a shared scope and publishes its progress through LiveData: a loading
 * flag and success flag for pull-to-refresh, and a numbered state for data loading. Callers wrap
 * work in withRefreshLoading or withDataLoading, and views subscribe with the matching observe
 * method, which maps each state onto IRefreshLoading or LoadingView calls. Implementers supply the
 * scope, the three LiveData fields and loadData.
 */
package com.quatatec.babycare.sellerix.stateful

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quatatec.babycare.sellerix.loadable.LoadRequest
import app.ui.state.LoadingView
import lib.common.vm.action.refresh.IRefreshLoading
import f.c0.a.l.loadresult.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 可以使用[IStatefulViewModel]来处理 [IRefreshLoading]、[LoadingView] 的状态
 * 包括加载各种状态、加载数据、根据不同的状态来处理不同的状态的展示
 */
interface IStatefulViewModel<M> {
    val scope: CoroutineScope
    val data: MutableLiveData<LoadResult<M>>
    val refreshLoading: MutableLiveData<RefreshLoading>
    val dataLoading: MutableLiveData<DataLoading>

    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit) =
        withRefreshLoading(block, null)

    fun withRefreshLoading(
        block: suspend CoroutineScope.() -> Unit,
        exceptionHandler: ((Throwable) -> Unit)?
    ) {
        // LiveData.value may only be set on the main thread, so the scope must dispatch there.
        scope.launch {
            refreshLoading.value = RefreshLoading.loading()
            try {
                block()
                refreshLoading.value = RefreshLoading(false, true)
            } catch (e: Throwable) {
                refreshLoading.value = RefreshLoading(false, false)
                exceptionHandler?.invoke(e)
            }
        }
    }

    /**
     * Each emitted state either shows the spinner or hides it, passing the success flag on.
     */
    fun observeRefreshLoading(owner: LifecycleOwner, iRefreshLoading: IRefreshLoading?) =
        refreshLoading.observe(owner, Observer<RefreshLoading> { statue ->
            if (statue.isLoading)
                iRefreshLoading?.showRefreshing()
            else
                iRefreshLoading?.hideRefreshing(statue.success)
        })

    fun withDataLoading(block: suspend CoroutineScope.() -> Unit) =
        withDataLoading(block, null)

    fun withDataLoading(
        block: suspend CoroutineScope.() -> Unit,
        exceptionHandler: ((Throwable) -> Unit)?
    ) {
        scope.launch {
            dataLoading.value = DataLoading.loading()
            try {
                block()
                dataLoading.value = DataLoading.success()
            } catch (e: Throwable) {
                // The message may be null and reaches showError unchanged.
                dataLoading.value = DataLoading(3, e.message)
                exceptionHandler?.invoke(e)
            }
        }
    }

    fun observeDataLoading(owner: LifecycleOwner, iStateful: LoadingView?) =
        dataLoading.observe(owner, Observer<DataLoading> { dataStatue ->
            // 1: 加载中, 2: 加载完成, 3: 加载失败
            when (dataStatue.state) {
                1 -> iStateful?.showDataLoading()
                2 -> iStateful?.hideDataLoading()
                3 -> iStateful?.showError(dataStatue.errMsg)
            }
        })

    suspend fun loadData(loadRequest: LoadRequest): M?

    suspend fun loadResult(loadRequest: LoadRequest): LoadResult<M> {
        val data = loadData(loadRequest)
        // A null from loadData is still wrapped as a success.
        return LoadResult.successWith(loadRequest, data)
    }
}
