/*
 * Contract for a pull-to-refresh container: setOnRefreshListener takes a no-argument lambda, and
 * setRefreshEnabled and setRefreshing control separate states.
 */
package app.ui.refresh

import android.view.ViewGroup

/**
 * 下拉刷新控件, 内容视图放在 getView() 之中
 */
interface IRefresh {
    fun getView(): ViewGroup

    fun setOnRefreshListener(listener: () -> Unit)

    fun setRefreshEnabled(enabled: Boolean)

    fun setRefreshing(refreshing: Boolean)

    fun finishRefresh()
}
