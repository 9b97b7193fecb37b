package app.visibility

/**
 * The host side of [UserVisibleCallback]: the callbacks go to setUserVisible / setParentVisible.
 */
interface VisibilityHost : UserVisibleCallback {
    fun setParentVisible(parentVisible: Boolean)

    fun setUserVisible(userVisible: Boolean)

    /**
     * Both defaults forward straight to the setters, so implementers react in the setters.
     */
    override fun onUserVisibleChanged(userVisible: Boolean) = setUserVisible(userVisible)

    override fun onParentVisibilityChanged(parentVisible: Boolean) = setParentVisible(parentVisible)
}
