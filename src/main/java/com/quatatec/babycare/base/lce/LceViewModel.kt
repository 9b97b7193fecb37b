/*
 * Holds the paging state for a list screen: a lazily created MutableLiveData of PagingModel,
 * exposed through the PagingViewModel property next to the list state from StatefulViewModel.
 */
package com.quatatec.babycare.base.lce

import androidx.lifecycle.MutableLiveData
import com.quatatec.babycare.base.stateful.StatefulViewModel
import lce.paging.PagingViewModel
import com.quatatec.babycare.sellerix.lce.PagingModel

abstract class LceViewModel : StatefulViewModel<List<Any>>(), PagingViewModel<Any> {
    /**
     * Created on first access; later reads return the same instance.
     */
    private val _pagingModel by lazy { MutableLiveData<PagingModel>() }

    override val pagingModel: MutableLiveData<PagingModel>
        get() = _pagingModel
}
