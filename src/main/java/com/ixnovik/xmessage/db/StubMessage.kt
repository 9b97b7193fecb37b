package com.ixnovik.xmessage.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One chat message as stored for user_id; conversation_id is the other side's user id. */
@Entity
data class StubMessage(
    @PrimaryKey(autoGenerate = true) val db_id: Int,
    val type: String?,
    val msg_type: String?,
    val content_type: String?,
    val sender_id: Int?,
    val receiver_id: Int?,
    val text: String?,
    val resource_id: String?,
    val id: String?,
    val time: Long,
    val store: Int?,
    val conversation_id: Int?,
    val is_receive: Boolean,
    val send_success: Boolean?,
    val self_read: Boolean,
    val other_read: Boolean,
    val user_id: Int
)
