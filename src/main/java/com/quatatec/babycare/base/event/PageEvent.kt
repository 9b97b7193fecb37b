/*
 * Plain value holding an event's code, name and current page id, each of which may be null.
 */
package com.quatatec.babycare.base.event

data class PageEvent(
    val eventCode: String?,
    val eventName: String?,
    val currentPageId: String?,
)
