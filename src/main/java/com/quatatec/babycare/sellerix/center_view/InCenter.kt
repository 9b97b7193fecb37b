/*
 * Choices of what a view is centred against: parent, visible area, scroll container or screen.
 */
package com.quatatec.babycare.sellerix.center_view

/**
 * 居中的参照: 父布局、可见区域、滚动容器、屏幕
 */
enum class InCenter {
    CENTER_IN_PARENT,
    CENTER_IN_VISION,
    CENTER_IN_SCROLL,
    CENTER_IN_SCREEN,
}
