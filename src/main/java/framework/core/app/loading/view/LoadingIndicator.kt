/*
 * Two-method contract for showing and hiding a loading state.
 */
package framework.core.app.loading.view

interface LoadingIndicator {
    fun showLoading()

    fun hideLoading()
}
