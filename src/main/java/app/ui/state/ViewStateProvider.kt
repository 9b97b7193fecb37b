/*
 * Declares how a screen builds its content, loading, error, retry and empty views and the IRefresh
 * presenters that drive them.
 */
package app.ui.state

import android.content.Context
import android.view.View
import app.ui.refresh.IRefresh

interface ViewStateProvider : LoadingView, ViewStateFactory {

    fun wrapChildView(context: Context, contentView: View): View

    fun createContentView(context: Context): View

    fun createViewPresenter(context: Context): IRefresh

    fun createLoadingPresenter(): IRefresh

    fun createLoadingView(context: Context): View

    fun getViewState(): LoadingView

    fun getErrorView(): View

    fun getRetryView(): View

    fun getEmptyView(): View
}
