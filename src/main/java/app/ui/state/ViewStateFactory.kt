package app.ui.state

/**
 * The refresh and retry side of a [ViewStateProvider].
 */
interface ViewStateFactory {
    fun setRefreshing(success: Boolean)

    fun finishRefresh()

    fun refreshData()

    fun retry()

    fun isRefreshable(): Boolean
}
