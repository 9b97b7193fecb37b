/*
 * Contract for a paged list screen. It supplies the RecyclerView, adapter, page holder and
 * load-more view. Its default methods route refresh, next-page and reset calls to the delegate
 * from getLceDelegate, and set the defaults: start page 1, 20 items a page and a vertical
 * LinearLayoutManager.
 */
package lce.paging

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.vm.action.loadresult.ILoadable
import sellerix.lce.loadmore.LoadMoreView
import sellerix.lce.paging.Page

/**
 * 分页列表页面, 列表的工作由 [getLceDelegate] 完成
 */
interface LceView<M> : ILoadable<List<M>> {

    fun getLceDelegate(): LceListView<M>

    fun showData(data: List<M>)

    fun getRecyclerView(): RecyclerView

    fun createAdapter(): RecyclerView.Adapter<*>

    fun createPage(): Page<M>

    fun createLoadMoreView(): LoadMoreView

    /**
     * Each call builds a new LceDelegateImpl bound to this view.
     */
    fun createLceListView(): LceListView<M> = LceDelegateImpl(this)

    fun onRefresh() = getLceDelegate().onRefresh()

    fun loadNextPage() = getLceDelegate().loadNextPage()

    fun resetLoadMore() = getLceDelegate().getPlugin().loadMoreReset()

    fun isRefreshEnabled(): Boolean = true

    fun isLoadMoreEnabled(): Boolean = true

    fun createLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context)

    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? = null

    /**
     * Reads the page holder of whatever getLceDelegate returns, so it reflects loaded pages only
     * if that method returns the same delegate each time.
     */
    fun pageIndex(): Int = getLceDelegate().getPage().pageIndex()

    fun pageSize(): Int = 20

    fun pageStart(): Int = 1
}
