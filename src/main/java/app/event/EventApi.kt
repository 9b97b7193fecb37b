/*
 * Declares the analytics calls for page start and end, custom events and clicks, each taking an
 * optional PageEvent.
 */
package app.event

import com.quatatec.babycare.base.event.PageEvent

interface EventApi {
    fun onPageStart(pageEvent: PageEvent?)

    /**
     * 普通的自定义埋点事件
     */
    fun onEvent(pageEvent: PageEvent?, map: Map<String, String>? = null)
    fun onPageEnd(pageEvent: PageEvent?)

    fun onClick(pageEvent: PageEvent?, map: Map<String, String>? = null)
}
