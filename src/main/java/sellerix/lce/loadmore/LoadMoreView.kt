package sellerix.lce.loadmore

/**
 * Adapter-neutral load-more contract, so view models need not depend on a list library.
 */
interface LoadMoreView {
    fun loadMoreFailed()
    fun loadMoreReset()
    fun loadMoreEnd2(goneLoadMoreView: Boolean)
    fun setOnLoadMoreListener2(listener: ((iLoadMore: LoadMoreView) -> Unit)?)
    fun setLoadMoreEnabled(enable: Boolean)
}
