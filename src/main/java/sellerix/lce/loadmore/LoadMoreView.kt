/*
 * Defines the load-more footer controls and listener hook that paging code uses.
 */
package sellerix.lce.loadmore

interface LoadMoreView {
    fun loadMoreFailed()
    fun loadMoreReset(): Unit
    fun loadMoreEnd(goneLoadMoreView: Boolean = false): Unit

    fun setOnLoadMoreListener(listener: ((iLoadMore: LoadMoreView) -> Unit)? = null)

    fun setLoadMoreEnabled(enable: Boolean)
}
