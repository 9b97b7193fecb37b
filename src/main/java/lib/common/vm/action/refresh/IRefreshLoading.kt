/*
 * Shows a refreshing state, then hides it with a success flag.
 */
package lib.common.vm.action.refresh

interface IRefreshLoading {
    fun showRefreshing()

    fun hideRefreshing(success: Boolean)
}
