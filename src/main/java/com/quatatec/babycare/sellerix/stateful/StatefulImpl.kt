/*
 * Switches the visibility of three views to show loading, error or content. showDataLoading and
 * showError toggle only emptyView and errorView. showContent hides both of those and also makes
 * retryView visible.
 */
package com.quatatec.babycare.sellerix.stateful

import android.view.View
import app.ui.state.LoadingView

/**
 * Shows one of the content (retryView), loading (emptyView) and error (errorView) views.
 */
class StatefulImpl(
    private val retryView: View,
    private val emptyView: View,
    private val errorView: View,
) : LoadingView {

    override fun showDataLoading() {
        emptyView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    override fun showError(errorMsg: String?) {
        emptyView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
    }

    override fun showContent() {
        emptyView.visibility = View.GONE
        errorView.visibility = View.GONE
        retryView.visibility = View.VISIBLE
    }
}
