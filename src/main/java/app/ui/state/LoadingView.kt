/*
 * Screen states: data loading, an error with an optional message, and content.
 */
package app.ui.state

interface LoadingView {
    fun showDataLoading()

    // 加载完成即显示内容
    fun hideDataLoading() = showContent()

    fun showError(errorMsg: String?)

    fun showContent()
}
