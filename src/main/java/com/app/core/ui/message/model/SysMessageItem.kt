/*
 * Immutable row model; url, postId and topicId may be null, the others may not.
 */
package com.app.core.ui.message.model

data class SysMessageItem(
    val time: Long,
    val cover: String,
    val content: String,
    val type: String,
    val url: String?,
    val postId: String?,
    val topicId: String?
)
