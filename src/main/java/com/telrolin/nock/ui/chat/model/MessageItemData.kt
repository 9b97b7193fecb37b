package com.telrolin.nock.ui.chat.model

/** One conversation row of the message list. */
data class MessageItemData(
    val otherId: Int?,
    var title: String = "",
    var avatarUrl: String? = null,
    var content: String = "",
    var time: Long = 0L,
    var unReadCount: Int = 0
)
