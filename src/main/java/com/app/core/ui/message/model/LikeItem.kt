/*
 * Immutable row model; of its seven fields, only cover accepts null.
 */
package com.app.core.ui.message.model

data class LikeItem(
    val userId: String,
    val nickName: String,
    val avatar: String,
    val time: Long,
    val postId: String,
    val cover: String?,
    val desc: String
)
