/*
 * Connects a fragment to a StatefulViewModel. After the base observers are set up, it follows the
 * refresh-loading and data-loading state and the data LiveData. A successful result goes to
 * onDataLoaded; a failed one goes to onLoadError. The content view is an error view that starts
 * hidden, and its reload button calls retry(). The load method casts each request to
 * StatefulRequest and runs it against the view model.
 */
package com.quatatec.babycare.base.stateful

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.vm.action.state.StatefulView
import app.ui.state.ViewStateProvider
import com.quatatec.babycare.base.databinding.BaseErrorViewBinding
import com.quatatec.babycare.base.loading.LoadingFragment
import com.quatatec.babycare.sellerix.loadable.LoadRequest
import com.quatatec.babycare.sellerix.loadable.StatefulRequest
import com.quatatec.babycare.sellerix.loadable.requestWithStateful
import f.c0.a.l.loadresult.LoadResult
import app.core.ui.page.loadresult.LoadResultListener

/**
 * A fragment bound to a [StatefulViewModel]: it follows the view model's refresh loading,
 * data loading and load results.
 */
abstract class StatefulFragment<VM : StatefulViewModel<M>, B : ViewBinding, M> :
    LoadingFragment<VM, B>(), StatefulView, LoadResultListener<M> {

    /**
     * Built lazily on the first getViewStateProvider call, so createViewStateProvider runs once
     * per fragment instance.
     */
    private val mStatefulDelegate: ViewStateProvider by lazy {
        createViewStateProvider()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.observeRefreshLoading(this, this)
        viewModel.observeDataLoading(this, this)
        observe(viewModel.data) {
            if (it.isSuccess) {
                onLoadResult(it)
            } else {
                // A failed result must carry both a throwable and a loadRequest, because either
                // null throws NullPointerException here.
                onLoadError(it.throwable!!, it.loadRequest!!)
            }
        }
    }

    /**
     * Shows the data of a successful load result.
     */
    override fun onLoadResult(loadResult: LoadResult<M>) {
        onDataLoaded(loadResult.data)
    }

    /**
     * Data may be null even when the load succeeded.
     */
    abstract fun onDataLoaded(data: M?)

    /**
     * Runs the request against the view model.
     */
    override fun load(loadRequest: LoadRequest) {
        (loadRequest as StatefulRequest).requestWithStateful(viewModel)
    }

    /**
     * By default this only prints the stack trace, and subclasses can override it to show the
     * error.
     */
    override fun onLoadError(throwable: Throwable, loadRequest: LoadRequest) {
        throwable.printStackTrace()
    }

    override fun getViewStateProvider(): ViewStateProvider = mStatefulDelegate

    override fun createContentView(context: Context): View {
        val errorBinding = BaseErrorViewBinding.inflate(layoutInflater)
        // Tapping reload on the error view starts the load again through retry().
        errorBinding.tvReload.setOnClickListener {
            retry()
        }
        errorBinding.root.visibility = View.GONE
        return errorBinding.root
    }

    override fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.inflateView(layoutInflater, container)
        // The fragment's view is whatever wrapChildView returns for the inflated layout.
        return wrapChildView(requireContext(), view)
    }
}
