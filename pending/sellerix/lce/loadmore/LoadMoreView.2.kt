package sellerix.lce.loadmore

interface LoadMoreView {
    fun loadMoreFailed()
    fun loadMoreReset(): Unit
    /**
     * With true the load-more footer is hidden rather than shown in its end state.
     */
    fun loadMoreEnd(goneLoadMoreView: Boolean = false): Unit

    fun setOnLoadMoreListener(listener: ((iLoadMore: LoadMoreView) -> Unit)? = null)

    fun setLoadMoreEnabled(enable: Boolean)
}
