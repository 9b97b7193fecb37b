/*
 * Runs suspend blocks in the view model's scope, optionally pushes each result into a LiveData and
 * passes any error to an optional handler instead of rethrowing it. The loading variants set
 * actionLoading to loading before the block and back to idle after it, and bindLoading turns those
 * changes into show and hide calls on an indicator.
 */
package com.quatatec.babycare.sellerix.loading

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import framework.core.app.loading.view.LoadingIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface ILoadingViewModel {

    val scope: CoroutineScope

    val actionLoading: MutableLiveData<ActionLoading>

    // Marks the action as loading while the block runs and resets it afterwards, also on failure.
    fun withActionLoadingExceptionHandler(block: suspend CoroutineScope.() -> Unit, exceptionHandler: ((Throwable) -> Unit)?) {
        scope.launch {
            // LiveData value must be set on the main thread, so scope must dispatch there.
            actionLoading.value = ActionLoading.loading()
            try {
                block()
            } catch (e: Throwable) {
                // With a null handler the error is silently dropped.
                exceptionHandler?.invoke(e)
            } finally {
                actionLoading.value = ActionLoading.idle()
            }
        }
    }

    fun <T> MutableLiveData<T>.update(block: suspend CoroutineScope.() -> T): MutableLiveData<T> {
        return updateWithExceptionHandler(block, null)
    }

    // On failure the current value is left unchanged.
    fun <T> MutableLiveData<T>.updateWithExceptionHandler(block: suspend CoroutineScope.() -> T, exceptionHandler: ((Throwable) -> Unit)?): MutableLiveData<T> {
        scope.launch {
            try {
                val data = block()
                setValue(data)
            } catch (e: Throwable) {
                exceptionHandler?.invoke(e)
            }
        }
        // Returns at once, before the block finishes, so the new value arrives later.
        return this
    }

    fun <T> MutableLiveData<T>.updateWithActionLoading(block: suspend CoroutineScope.() -> T): MutableLiveData<T> {
        return updateWithActionLoadingExceptionHandler(block, null)
    }

    fun <T> MutableLiveData<T>.updateWithActionLoadingExceptionHandler(block: suspend CoroutineScope.() -> T, exceptionHandler: ((Throwable) -> Unit)?): MutableLiveData<T> {
        // The value is set inside the loading window, so idle is published only after observers
        // see the result.
        withActionLoadingExceptionHandler({
            val data = block()
            setValue(data)
        }, exceptionHandler)
        return this
    }

    fun withActionLoading(block: suspend CoroutineScope.() -> Unit) {
        withActionLoadingExceptionHandler(block, null)
    }

    /**
     * The observer follows the owner's lifecycle, and a null indicator makes it do nothing.
     */
    fun bindLoading(owner: LifecycleOwner, iActionLoading: LoadingIndicator?) {
        actionLoading.observe(owner, Observer {
            if (it.isLoading) {
                iActionLoading?.showLoading()
            } else {
                iActionLoading?.hideLoading()
            }
        })
    }
}
