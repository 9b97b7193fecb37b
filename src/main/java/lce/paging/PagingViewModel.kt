/*
 * Adds paging to the stateful view model: pagingModel carries the next page number and end-of-list
 * flag, and observePaging copies each update onto the list's page. The generic LoadRequest entry
 * point casts to LceRequest and forwards to the typed loadData, so callers must pass an
 * LceRequest.
 */
package lce.paging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import sellerix.lce.paging.NotFixedSizePage
import com.quatatec.babycare.sellerix.lce.PagingModel
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.quatatec.babycare.sellerix.loadable.LoadRequest
import com.quatatec.babycare.sellerix.stateful.IStatefulViewModel

/**
 * 分页加载
 */
interface PagingViewModel<M> : IStatefulViewModel<List<M>> {
    val pagingModel: MutableLiveData<PagingModel>

    // 将分页信息同步到列表的分页器上，分页器必须是NotFixedSizePage
    fun observePaging(owner: LifecycleOwner, lceView: LceView<*>) {
        // Bound to owner's lifecycle, so updates reach the page only while owner is active.
        pagingModel.observe(owner, Observer {
            val page = lceView.getLceDelegate().getPage()
            if (page is NotFixedSizePage<*>) {
                page.nextPage = it.nextPage
                page.isLoadMoreEnd = it.isLoadMoreEnd
            } else {
                // This fails when the first PagingModel arrives, not when observePaging is called.
                throw IllegalArgumentException("can not update pagingModel because iPage is not a NotFixedSizePage")
            }
        })
    }

    suspend fun loadData(lceRequest: LceRequest): List<M>
    override suspend fun loadData(loadRequest: LoadRequest): List<M>? {
        return loadData(lceRequest = loadRequest as LceRequest)
    }
}
