/*
 * Builds a PagingModel and posts it with postValue, so callers may be on any thread.
 */
package lce.paging

import androidx.lifecycle.MutableLiveData
import com.quatatec.babycare.sellerix.lce.PagingModel

fun MutableLiveData<PagingModel>.updatePagingModel(nextPage: Int, isLoadMoreEnd: Boolean) {
    postValue(PagingModel(nextPage = nextPage, isLoadMoreEnd = isLoadMoreEnd))
}
