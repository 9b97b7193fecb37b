/*
 * Declares what a paged RecyclerView list screen must provide for items of type M: layout manager,
 * optional item decoration, adapter, load-more view and Page<M>, each with a matching create
 * method. It also defines refresh and next-page triggers, on/off switches for both, paging
 * numbers, and callbacks that receive a load result or error along with the IRefresh involved.
 */
package lce.paging

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import sellerix.lce.loadmore.LoadMoreView
import sellerix.lce.paging.Page
import f.c0.a.l.loadresult.LoadResult
import app.ui.refresh.IRefresh
import com.quatatec.babycare.sellerix.loadable.LoadRequest

interface LceListView<M> {

    fun getLayoutManager(): RecyclerView.LayoutManager

    /**
     * Nullable, so an implementation may use no decoration at all.
     */
    fun getItemDecoration(): RecyclerView.ItemDecoration?

    fun getPage(): Page<M>

    fun onRefresh()

    fun loadNextPage()

    fun isRefreshEnabled(): Boolean

    fun isLoadMoreEnabled(): Boolean

    fun createLayoutManager(context: Context): RecyclerView.LayoutManager

    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration?

    fun createPage(): Page<M>

    fun getAdapter(): RecyclerView.Adapter<*>

    fun getPlugin(): LoadMoreView

    fun bindRefresh(iRefresh: IRefresh)

    fun onLoadError(
            throwable: Throwable,
            loadRequest: LoadRequest,
            iRefresh: IRefresh
    )

    fun onLoadResult(
            loadResult: LoadResult<List<M>>,
            iRefresh: IRefresh
    )

    fun initView(context: Context)

    fun pageStart(): Int

    fun pageSize(): Int

    fun pageIndex(): Int
}
