/*
 * Adapts a SwipeRefreshLayout to IRefresh, so callers can drive pull-to-refresh without depending
 * on the concrete widget.
 */
package app.common.vm.action.refresh

import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.refresh.IRefresh

class SwipeRefreshWrapper(private val swipeRefreshLayout: SwipeRefreshLayout) : IRefresh {

    override fun getView(): ViewGroup = swipeRefreshLayout

    override fun setOnRefreshListener(listener: () -> Unit) {
        // Wraps the lambda in the widget's own listener type; setting it replaces any listener set
        // earlier.
        swipeRefreshLayout.setOnRefreshListener { listener() }
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        swipeRefreshLayout.isEnabled = enabled
    }

    override fun setRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun finishRefresh() {
        // Same effect as setRefreshing(false): the spinner stops.
        swipeRefreshLayout.isRefreshing = false
    }
}
