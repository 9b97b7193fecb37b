/*
 * Base activity that links a StatefulViewModel's load results to the screen. observeViewModel
 * subscribes to the view model's loading streams and data, sending each successful result to the
 * abstract onDataLoaded and each failure to onLoadError. load hands requests back to the view
 * model, and inflated content is passed through wrapChildView.
 */
package com.quatatec.babycare.base.stateful

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.common.vm.action.state.StatefulView
import app.ui.state.ViewStateProvider
import com.quatatec.babycare.base.databinding.BaseErrorViewBinding
import com.quatatec.babycare.base.loading.LoadingActivity
import com.quatatec.babycare.sellerix.loadable.LoadRequest
import com.quatatec.babycare.sellerix.loadable.StatefulRequest
import com.quatatec.babycare.sellerix.loadable.requestWithStateful
import f.c0.a.l.loadresult.LoadResult
import app.core.ui.page.loadresult.LoadResultListener

abstract class StatefulActivity<VM : StatefulViewModel<M>, B : ViewBinding, M> :
    LoadingActivity<VM, B>(), StatefulView, LoadResultListener<M> {
    /**
     * Lazy, so the provider is created on the first getViewStateProvider call and the same
     * instance is returned afterwards.
     */
    private val statefulDelegate by lazy { createViewStateProvider() }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            observeDataLoading(this@StatefulActivity, this@StatefulActivity)
            observeRefreshLoading(this@StatefulActivity, this@StatefulActivity)
        }
        // A failed result must carry both throwable and loadRequest; if either is null, the !!
        // throws NullPointerException.
        observe(viewModel.data) {
            if (it.isSuccess) {
                onLoadResult(it)
            } else {
                onLoadError(it.throwable!!, it.loadRequest!!)
            }
        }
    }

    override fun onLoadResult(loadResult: LoadResult<M>) {
        // Only the payload is passed on, and it may be null.
        onDataLoaded(loadResult.data)
    }

    override fun load(loadRequest: LoadRequest) {
        // The cast holds only if the request is a StatefulRequest, otherwise this throws
        // ClassCastException.
        (loadRequest as StatefulRequest).requestWithStateful(viewModel)
    }

    abstract fun onDataLoaded(data: M?)

    override fun onLoadError(
        throwable: Throwable,
        loadRequest: LoadRequest
    ) {
        // 默认情况下，状态交由View处理， 对于一些特殊的逻辑，可以覆盖此函数
        throwable.printStackTrace()
    }

    override fun getViewStateProvider(): ViewStateProvider {
        return statefulDelegate
    }

    override fun createContentView(context: Context): View {
        val binding = BaseErrorViewBinding.inflate(layoutInflater)
        binding.tvReload.setOnClickListener { retry() }
        // Starts hidden so the error view does not appear until something makes it visible; its
        // reload text calls retry.
        binding.root.isVisible = false
        return binding.root
    }

    override fun inflateContent(inflater: LayoutInflater, contentRoot: ViewGroup?): View {
        // The view inflated by the superclass is passed to wrapChildView, and whatever that
        // returns becomes the content.
        return wrapChildView(this, super.inflateContent(inflater, contentRoot))
    }

}
