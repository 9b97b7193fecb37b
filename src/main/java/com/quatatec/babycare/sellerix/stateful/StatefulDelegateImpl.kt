/*
 * Wraps a screen's child view in a frame that stacks a swipe-to-refresh container, an error view
 * and a loading view, then forwards show, retry and refresh calls. wrapChildView must run first,
 * because it fills the lateinit fields every other view-related method reads. The state calls go
 * through a lazily built StatefulImpl made from those three views.
 */
package com.quatatec.babycare.sellerix.stateful

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quatatec.babycare.sellerix.center_view.CenterDataLoadingView
import com.quatatec.babycare.sellerix.center_view.InCenter
import com.quatatec.babycare.sellerix.databinding.VmErrorViewBinding
import com.quatatec.babycare.sellerix.loadable.StatefulRequest
import app.ui.refresh.IRefresh
import app.common.vm.action.refresh.SwipeRefreshWrapper
import app.common.vm.action.loadresult.ILoadable
import app.ui.state.LoadingView
import app.common.vm.action.state.StatefulView
import app.ui.state.ViewStateProvider

class StatefulDelegateImpl(private val statefulView: StatefulView) : ViewStateProvider {
    override fun setRefreshing(success: Boolean) {
        iRefresh.setRefreshing(success)

    }

    /**
     * statefulView must also implement ILoadable, or this cast throws ClassCastException; the same
     * holds for refreshData.
     */
    override fun retry() {
        (statefulView as ILoadable<*>).load(StatefulRequest.retry())
    }

    override fun refreshData() {
        (statefulView as ILoadable<*>).load(StatefulRequest.refresh())
    }

    override fun finishRefresh() {
        iRefresh.finishRefresh()
    }

    /**
     * Starts hidden until the state object shows it.
     */
    override fun createLoadingView(context: Context): View = CenterDataLoadingView(context)
        .apply {
            setInCenter(InCenter.CENTER_IN_SCROLL)
            visibility = View.GONE
        }


    override fun createViewPresenter(context: Context): IRefresh {
        val swipeRefreshLayout = SwipeRefreshLayout(context)
        return SwipeRefreshWrapper(swipeRefreshLayout)
    }

    override fun isRefreshable(): Boolean {
        return true
    }


    override fun showContent() {
        statefulImpl.showContent()
    }

    /**
     * The empty view is the loading view, so StatefulImpl gets the same view in both roles.
     */
    override fun getEmptyView(): View {
        return loadingView
    }

    override fun getErrorView(): View {
        return errorView
    }

    override fun showError(errorMsg: String?) {
        statefulImpl.showError(errorMsg)
    }

    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var iRefresh: IRefresh
    /**
     * Inflates the error layout, not the content; wrapChildView stores it as errorView, and a tap
     * on it calls retry.
     */
    override fun createContentView(context: Context): View {
        return VmErrorViewBinding.inflate(LayoutInflater.from(context))
            .root.apply {
                setOnClickListener {
                    statefulView.retry()
                }
                visibility = View.GONE
            }
    }

    // Stacks the refreshable content, the error view and the loading view in one frame.
    override fun wrapChildView(context: Context, child: View): View {
        // Factories are called through statefulView, so its overrides take effect instead of this
        // class's defaults.
        loadingView = statefulView.createLoadingView(context)
        errorView = statefulView.createContentView(context)
        iRefresh = statefulView.createViewPresenter(context)
        return FrameLayout(context).apply {
            val refreshView = iRefresh.getView()
            refreshView.addView(child)
            addView(refreshView, createLayoutParams())
            addView(errorView, createLayoutParams())
            // Added last, so it draws above the error and refresh views.
            addView(loadingView, createLayoutParams())
            iRefresh.setRefreshEnabled(statefulView.isRefreshable())
            // A pull-to-refresh gesture reaches refreshData, which loads with a refresh request.
            iRefresh.setOnRefreshListener {
                statefulView.refreshData()
            }
        }
    }

    private fun createLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


    /**
     * Returns the refresh container that holds the child, which StatefulImpl uses as its content
     * view.
     */
    override fun getRetryView(): View {
        return iRefresh.getView()
    }

    /**
     * Built on the first show call; if wrapChildView has not run yet, reading the lateinit views
     * throws UninitializedPropertyAccessException.
     */
    private val statefulImpl by lazy {
        getViewState()
    }

    override fun showDataLoading() {
        statefulImpl.showDataLoading()
    }


    /**
     * Each call builds a new StatefulImpl; only the lazily cached one receives the show calls.
     */
    override fun getViewState(): LoadingView {
        return StatefulImpl(getRetryView(), getEmptyView(), getErrorView())
    }

    override fun createLoadingPresenter(): IRefresh {
        return iRefresh
    }
}
