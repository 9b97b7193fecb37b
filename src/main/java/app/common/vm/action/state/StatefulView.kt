/*
 * Default methods forward every state and view-creation call to whatever getViewStateProvider
 * returns, so an implementing page only has to supply that one method. Each call of
 * createViewStateProvider builds a new StatefulDelegateImpl around this page, so state carries
 * over between calls only if getViewStateProvider returns one kept instance. LoadingView and
 * IRefreshLoading callers reach the same provider through the overrides at the bottom.
 */
package app.common.vm.action.state

import android.content.Context
import android.view.View
import app.ui.refresh.IRefresh
import app.ui.state.LoadingView
import app.ui.state.ViewStateProvider
import com.quatatec.babycare.sellerix.stateful.StatefulDelegateImpl
import lib.common.vm.action.refresh.IRefreshLoading

/**
 * A page with content, loading, error and refresh states; by default every state call goes to
 * its [ViewStateProvider].
 */
interface StatefulView : LoadingView, IRefreshLoading {

    fun getViewStateProvider(): ViewStateProvider

    fun createViewStateProvider(): ViewStateProvider = StatefulDelegateImpl(this)

    fun wrapChildView(context: Context, child: View): View =
        getViewStateProvider().wrapChildView(context, child)

    fun createContentView(context: Context): View = getViewStateProvider().createContentView(context)

    fun createLoadingView(context: Context): View = getViewStateProvider().createLoadingView(context)

    fun createViewPresenter(context: Context): IRefresh = getViewStateProvider().createViewPresenter(context)

    fun isRefreshable(): Boolean = getViewStateProvider().isRefreshable()

    fun refreshData() = getViewStateProvider().refreshData()

    fun retry() = getViewStateProvider().retry()

    override fun showDataLoading() = getViewStateProvider().showDataLoading()

    override fun hideDataLoading() = getViewStateProvider().hideDataLoading()

    override fun showError(errorMsg: String?) = getViewStateProvider().showError(errorMsg)

    override fun showContent() = getViewStateProvider().showContent()

    /**
     * Maps the refresh-loading contract onto the provider's refreshing flag.
     */
    override fun showRefreshing() = getViewStateProvider().setRefreshing(true)

    /**
     * The success flag is ignored; the refresh indicator stops either way.
     */
    override fun hideRefreshing(success: Boolean) = getViewStateProvider().finishRefresh()
}
