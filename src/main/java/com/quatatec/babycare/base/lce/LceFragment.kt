/*
 * Builds a paged list screen on top of the stateful fragment base. A lazily built delegate owns
 * the adapter, pull-to-refresh binding and load-result handling, and the view model's paging
 * stream is observed alongside the base observers. Results and errors are passed to the delegate
 * with a new loading presenter each time, and loaded data replaces the whole adapter list.
 */
package com.quatatec.babycare.base.lce

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quatatec.babycare.adapter.AppAdapter
import app.adapter.loadmore.LoadMoreHelper
import com.quatatec.babycare.base.stateful.StatefulFragment
import f.c0.a.l.loadresult.LoadResult
import lce.paging.LceView
import sellerix.lce.loadmore.LoadMoreView
import sellerix.lce.paging.Page
import sellerix.lce.paging.SparsePage
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.quatatec.babycare.sellerix.loadable.LoadRequest

abstract class LceFragment<VM : LceViewModel, B : ViewBinding> : StatefulFragment<VM, B, List<Any>>(), LceView<Any> {
    /**
     * Lazy, so the delegate is built on the first getLceDelegate() call rather than during
     * construction.
     */
    private val mLceDelegate by lazy { createLceListView() }

    override fun getLceDelegate() = mLceDelegate

    override fun observeViewModel() {
        super.observeViewModel()

        // The fragment is passed twice, once as the lifecycle owner and once as the paging view.
        viewModel.observePaging(this, this)
    }


    abstract fun configureAdapter(adapter: AppAdapter)

    // List data reaches this page through showData instead.
    override fun onDataLoaded(list: List<Any>?) {
        // Throws so that any list delivered through the generic stateful path fails loudly instead
        // of being dropped.
        throw IllegalArgumentException("do not call this method in ${this.javaClass.simpleName}")
    }

    /**
     * The lambda runs with the new adapter as its receiver, so subclasses configure it in
     * configureAdapter.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> =
        createAdapter { configureAdapter(this) }

    override fun onLoadResult(loadResult: LoadResult<List<Any>>) {
        getLceDelegate().onLoadResult(loadResult, getViewStateProvider().createLoadingPresenter())
    }

    override fun showData(data: List<Any>) {
        // Casts the delegate's adapter, so that adapter must be a BaseBinderAdapter or a
        // ClassCastException is thrown; setList replaces the current items.
        with(getLceDelegate().getAdapter() as BaseBinderAdapter) {
            setList(data)
        }
    }

    override fun onLoadError(throwable: Throwable, loadRequest: LoadRequest) {
        getLceDelegate().onLoadError(throwable, loadRequest, getViewStateProvider().createLoadingPresenter())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView needs a Context, so it runs here once the view exists and before the refresh is
        // bound.
        getLceDelegate().initView(requireContext())
        getLceDelegate().bindRefresh(getViewStateProvider().createLoadingPresenter())
    }

    // 重试首页
    override fun retry() {
        // Requests the first page again: both page arguments are pageStart(), and showLoading is
        // true.
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }

    override fun createPage(): Page<Any> =
        SparsePage(this, pageSize(), pageStart())

    override fun createLoadMoreView(): LoadMoreView =
        LoadMoreHelper(getLceDelegate().getAdapter() as BaseBinderAdapter)
}
