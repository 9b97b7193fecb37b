package com.ixnovik.chat.model

/** A message received from the other user. */
data class ChatOther(
    val avatar: String,
    val image: String,
    val message: String,
    val messageId: String,
    val time: Long
)
