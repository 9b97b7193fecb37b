package com.ixnovik.chat.model

/** A message sent by the user; status 0 sending, 1 failed, 2 sent. */
data class ChatSelf(
    val avatar: String,
    val image: String,
    val message: String,
    val messageId: String,
    val time: Long,
    var status: Int
)
