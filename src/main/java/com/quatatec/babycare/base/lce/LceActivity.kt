/*
 * A base screen that shows a paged list with loading, content and error states, and hands nearly
 * all list and paging work to a single delegate built on demand. Load results and errors from the
 * view model go to the delegate, each with a new loading presenter, while showData writes straight
 * into the adapter. onCreate runs the parent setup first, then has the delegate build its views
 * and bind pull-to-refresh. Most paging hooks call the default bodies from LceView, named
 * explicitly because more than one supertype supplies them.
 */
package com.quatatec.babycare.base.lce

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.stateful.StatefulActivity
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.quatatec.babycare.sellerix.loadable.LoadRequest
import app.adapter.loadmore.LoadMoreHelper
import f.c0.a.l.loadresult.LoadResult
import lce.paging.LceListView
import lce.paging.LceView
import sellerix.lce.loadmore.LoadMoreView
import sellerix.lce.paging.Page
import sellerix.lce.paging.SparsePage

abstract class LceActivity<VM : LceViewModel, B : ViewBinding> : StatefulActivity<VM, B, List<Any>>(), LceView<Any> {

    //=======================================================================
    // 委托分离

    private val mLceDelegate by lazy { createLceListView() }

    override fun getLceDelegate(): LceListView<Any> = mLceDelegate

    override fun observeViewModel() {
        super.observeViewModel()
        // Paging updates are observed only after the parent class has set up its own observers.
        viewModel.observePaging(this, this)
    }

    /**
     * List data reaches this screen only through onLoadResult and showData, which go through the
     * delegate, so a direct call here fails loudly instead of skipping the paging state.
     */
    override fun onDataLoaded(list: List<Any>?) {
        throw IllegalArgumentException("do not call this method in ${javaClass.simpleName}")
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        // Inside the block, this is the adapter being built, and it is handed to the subclass
        // through configureAdapter.
        return createAdapter {
            configureAdapter(this)
        }
    }

    abstract fun configureAdapter(adapter: AppAdapter)

    override fun onLoadResult(loadResult: LoadResult<List<Any>>) {
        getLceDelegate().onLoadResult(loadResult, getViewStateProvider().createLoadingPresenter())
    }

    override fun showData(data: List<Any>) {
        (getLceDelegate().getAdapter() as BaseBinderAdapter).setList(data)
    }

    override fun onLoadError(throwable: Throwable, loadRequest: LoadRequest) {
        getLceDelegate().onLoadError(throwable, loadRequest, getViewStateProvider().createLoadingPresenter())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLceDelegate().initView(this)
        getLceDelegate().bindRefresh(getViewStateProvider().createLoadingPresenter())
    }

    // 重试首页
    override fun retry() {
        // pageStart() fills both the first and third arguments, so a retry always targets the
        // first page, whatever page was loaded last, and shows the loading view.
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }

    //================================
    // 分离所有方法

    override fun onRefresh() {
        super<LceView>.onRefresh()
    }

    override fun loadNextPage() {
        super<LceView>.loadNextPage()
    }

    override fun resetLoadMore() {
        super<LceView>.resetLoadMore()
    }

    override fun isRefreshEnabled(): Boolean {
        return super<LceView>.isRefreshEnabled()
    }

    override fun isLoadMoreEnabled(): Boolean {
        return super<LceView>.isLoadMoreEnabled()
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return super<LceView>.createLayoutManager(context)
    }

    override fun pageIndex(): Int {
        return super<LceView>.pageIndex()
    }

    override fun pageSize(): Int {
        return super<LceView>.pageSize()
    }

    override fun pageStart(): Int {
        return super<LceView>.pageStart()
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return super<LceView>.createItemDecoration(context)
    }

    override fun createLceListView(): LceListView<Any> {
        return super<LceView>.createLceListView()
    }

    override fun createPage(): Page<Any> {
        // The page object is sized from the current pageSize() and pageStart() values.
        return SparsePage<Any>(this, pageSize(), pageStart())
    }

    override fun createLoadMoreView(): LoadMoreView {
        // Wraps the delegate's adapter, so, like showData, it needs that adapter to be a
        // BaseBinderAdapter.
        return LoadMoreHelper(getLceDelegate().getAdapter() as BaseBinderAdapter)
    }
}
