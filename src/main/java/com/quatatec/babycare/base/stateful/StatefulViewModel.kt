/*
 * Holds the three LiveData values that StatefulFragment observes: load results, data-loading state
 * and refresh-loading state. Each is exposed as MutableLiveData through the IStatefulViewModel
 * properties, so any holder of the view model can set values directly.
 */
package com.quatatec.babycare.base.stateful

import androidx.lifecycle.MutableLiveData
import com.quatatec.babycare.base.loading.LoadingViewModel
import com.quatatec.babycare.sellerix.stateful.DataLoading
import com.quatatec.babycare.sellerix.stateful.IStatefulViewModel
import com.quatatec.babycare.sellerix.stateful.RefreshLoading
import f.c0.a.l.loadresult.LoadResult

/**
 * ViewModel holding the load results, the data loading state and the refresh loading state
 * that a [StatefulFragment] observes.
 */
abstract class StatefulViewModel<M> : LoadingViewModel(), IStatefulViewModel<M> {

    /**
     * Lazy creation means each LiveData exists only once its property is first read.
     */
    private val _dataLoading by lazy { MutableLiveData<DataLoading>() }
    private val _refreshLoading by lazy { MutableLiveData<RefreshLoading>() }
    private val _data by lazy { MutableLiveData<LoadResult<M>>() }

    override val data: MutableLiveData<LoadResult<M>>
        get() = _data

    override val dataLoading: MutableLiveData<DataLoading>
        get() = _dataLoading

    override val refreshLoading: MutableLiveData<RefreshLoading>
        get() = _refreshLoading

}
