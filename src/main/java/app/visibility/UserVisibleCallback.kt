/*
 * Receives changes of its own visibility and of its parent's visibility.
 */
package app.visibility

interface UserVisibleCallback {
    fun onUserVisibleChanged(userVisible: Boolean)

    fun onParentVisibilityChanged(parentVisible: Boolean)
}
