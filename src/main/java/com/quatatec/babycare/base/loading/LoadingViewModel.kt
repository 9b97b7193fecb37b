/*
 * Base view model that supplies the coroutine scope and loading-state LiveData required by the
 * loading interface.
 */
package com.quatatec.babycare.base.loading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quatatec.babycare.base.vm.BaseViewModel
import com.quatatec.babycare.sellerix.loading.ActionLoading
import com.quatatec.babycare.sellerix.loading.ILoadingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 加载视图AndroidX的ViewModel实现，注意Lazy性能!
 */
abstract class LoadingViewModel : BaseViewModel(), ILoadingViewModel {

    /**
     * viewModelScope is cancelled when the view model is cleared, so work launched here stops with
     * it.
     */
    override val scope: CoroutineScope
        get() = viewModelScope

    /**
     * Created on the first read of actionLoading; the default lazy is synchronized, so every read
     * returns the same instance.
     */
    private val actionLoadingLazy by lazy { MutableLiveData<ActionLoading>() }

    override val actionLoading: MutableLiveData<ActionLoading>
        get() = actionLoadingLazy
}
