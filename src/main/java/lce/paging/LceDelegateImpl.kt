/*
 * Drives a paged RecyclerView list for a host LceView. The host supplies the layout manager,
 * adapter, page holder and load-more view. This class turns pull-to-refresh and load-more triggers
 * into requests passed to the host's load. Each result or error then comes back here to update the
 * page holder and the load-more state. initView must run before getLayoutManager, because that
 * field is lateinit.
 */
package lce.paging

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.refresh.IRefresh
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.quatatec.babycare.sellerix.loadable.LoadRequest
import f.c0.a.l.loadresult.LoadResult
import sellerix.lce.loadmore.LoadMoreView
import sellerix.lce.paging.Page

/**
 * [LceListView] 的实现: 列表、分页、加载更多和下拉刷新, 数据经 [LceView.load] 加载
 */
class LceDelegateImpl<M>(private val lceView: LceView<M>) : LceListView<M> {

    private lateinit var layoutManager: RecyclerView.LayoutManager
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * The page holder, adapter and load-more view are each built once, on first use, by the host's
     * factory methods, and every later call returns that same object.
     */
    private val pageHolder by lazy { createPage() }
    private val adapterHolder by lazy { lceView.createAdapter() }
    private val pluginHolder by lazy { lceView.createLoadMoreView() }

    /**
     * Throws UninitializedPropertyAccessException if called before initView has set the field.
     */
    override fun getLayoutManager() = layoutManager

    override fun getItemDecoration() = itemDecoration

    override fun getPage() = pageHolder

    override fun getAdapter() = adapterHolder

    override fun getPlugin() = pluginHolder

    override fun initView(context: Context) {
        layoutManager = createLayoutManager(context)
        itemDecoration = createItemDecoration(context)
        // Inside this block, layoutManager and adapter are the RecyclerView's own properties,
        // which is why the qualified this is needed to reach the delegate's field.
        with(lceView.getRecyclerView()) {
            layoutManager = this@LceDelegateImpl.layoutManager
            itemDecoration?.let { addItemDecoration(it) }
            adapter = adapterHolder
        }
        // The load-more view takes the host's on/off setting, and when triggered it asks for the
        // next page through this delegate.
        pluginHolder.setLoadMoreEnabled(isLoadMoreEnabled())
        pluginHolder.setOnLoadMoreListener { loadNextPage() }
    }

    override fun bindRefresh(iRefresh: IRefresh) {
        iRefresh.setRefreshEnabled(isRefreshEnabled())
        iRefresh.setOnRefreshListener { onRefresh() }
    }

    override fun onRefresh() {
        // Refresh asks for the start page, which is 1 with LceView's defaults, with isRefresh set.
        lceView.load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), isRefresh = true))
    }

    override fun loadNextPage() {
        // The next page number comes from the page holder; with LceView's defaults each page asks
        // for 20 items.
        lceView.load(DefaultLceRequest(pageHolder.nextPageIndex(), pageSize(), pageStart()))
    }

    override fun onLoadResult(loadResult: LoadResult<List<M>>, iRefresh: IRefresh) {
        // The refresh indicator is finished for every result, whether the result came from a
        // refresh or from load more.
        iRefresh.finishRefresh()
        // The cast expects requests built by onRefresh or loadNextPage; any other LoadRequest type
        // throws ClassCastException here.
        val request = loadResult.loadRequest as LceRequest
        // A start-page result replaces the list, while any later page is appended under its page
        // index.
        if (request.isStartPage()) {
            pageHolder.refreshData(loadResult.data)
        } else {
            pageHolder.appendData(loadResult.data, request.pageIndex())
        }
        // When the page holder judges this the last page, load more is ended; otherwise it is
        // reset so the next scroll can load again.
        if (pageHolder.isLastPage(loadResult)) pluginHolder.loadMoreEnd(false) else pluginHolder.loadMoreReset()
    }

    override fun onLoadError(throwable: Throwable, loadRequest: LoadRequest, iRefresh: IRefresh) {
        // The refresh indicator stops on failure as well as on success.
        iRefresh.finishRefresh()
        // 首页失败由错误视图处理, 其余页失败显示在加载更多上
        if (!(loadRequest as LceRequest).isStartPage()) pluginHolder.loadMoreFailed()
    }

    /**
     * These settings and factories pass straight through to the host, so an LceView changes
     * behaviour by overriding them there.
     */
    override fun isRefreshEnabled() = lceView.isRefreshEnabled()

    override fun isLoadMoreEnabled() = lceView.isLoadMoreEnabled()

    override fun createLayoutManager(context: Context) = lceView.createLayoutManager(context)

    override fun createItemDecoration(context: Context) = lceView.createItemDecoration(context)

    override fun createPage(): Page<M> = lceView.createPage()

    override fun pageStart() = lceView.pageStart()

    override fun pageSize() = lceView.pageSize()

    override fun pageIndex() = pageHolder.pageIndex()
}
