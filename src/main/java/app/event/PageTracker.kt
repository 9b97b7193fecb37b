/*
 * Gives screens default analytics hooks that send their PageEvent through the global EventApi.
 */
package app.event

import com.quatatec.babycare.base.event.PageEvent

interface PageTracker {

    fun getPageEvent(): PageEvent? = null

    fun onPageStart() {
        EventApiHolder.eventApi.onPageStart(getPageEvent())
    }

    fun onPageEnd() {
        EventApiHolder.eventApi.onPageEnd(getPageEvent())
    }

    fun trackClick(eventCode: String?, eventName: String?, map: Map<String, String>? = null) {
        // Clicks and events are tagged with the current page id, or null when the page supplies no
        // PageEvent.
        EventApiHolder.eventApi.onClick(PageEvent(eventCode, eventName, getPageEvent()?.currentPageId), map)
    }

    fun trackEvent(eventCode: String?, eventName: String?, map: Map<String, String>? = null) {
        EventApiHolder.eventApi.onEvent(PageEvent(eventCode, eventName, getPageEvent()?.currentPageId), map)
    }
}
