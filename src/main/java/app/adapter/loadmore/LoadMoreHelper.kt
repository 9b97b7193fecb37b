/*
 * Forwards each LoadMoreView call to the load-more module of the wrapped BaseQuickAdapter, so
 * paging code can drive the list footer without depending on the adapter library.
 */
package app.adapter.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class LoadMoreHelper(var baseQuickAdapter: BaseQuickAdapter<*, *>) : sellerix.lce.loadmore.LoadMoreView {

    override fun loadMoreFailed() {
        baseQuickAdapter.loadMoreModule.loadMoreFail()
    }

    override fun loadMoreReset() {
        baseQuickAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun loadMoreEnd(goneLoadMoreView: Boolean) {
        baseQuickAdapter.loadMoreModule.loadMoreEnd(goneLoadMoreView)
    }

    override fun setOnLoadMoreListener(listener: ((iLoadMore: sellerix.lce.loadmore.LoadMoreView) -> Unit)?) {
        // Passes this helper to the listener so it can report the result back; a null listener
        // leaves a callback that does nothing.
        baseQuickAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                listener?.invoke(this@LoadMoreHelper)
            }
        })
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        baseQuickAdapter.loadMoreModule.isEnableLoadMore = enable
    }
}
