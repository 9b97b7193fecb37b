package com.ixnovik.xmessage.models

import java.util.UUID

/** A chat message as the IM relay sends it; content_type 1 is text, 2 an image (resource_id). */
data class WebMessage(
    val id: String = "",
    val conversation_id: Int? = null,
    val sender_id: Int? = null,
    val receiver_id: Int? = null,
    val content_type: Int? = null,
    val text: String? = null,
    val resource_id: String? = null,
    val time: Long? = null,
    val read: Boolean? = null,
    val is_receive: Boolean = false,
    val send_success: Boolean? = null
) {
    // the conversation is identified by the other side's id.
    fun conversationId(isReceive: Boolean): Int? = if (isReceive) sender_id else receiver_id

    companion object {
        /**
         * The random UUID stands until a successful send replaces it with the relay's id.
         * send_success stays null, which ChatUtil maps to sending.
         */
        fun createText(selfId: Int, otherId: Int, text: String) = WebMessage(
            UUID.randomUUID().toString(), sender_id = selfId, receiver_id = otherId, content_type = 1,
            text = text, time = System.currentTimeMillis()
        )

        /**
         * Same as createText, with the image url as resource_id.
         */
        fun createImage(selfId: Int, otherId: Int, url: String) = WebMessage(
            UUID.randomUUID().toString(), sender_id = selfId, receiver_id = otherId, content_type = 2,
            resource_id = url, time = System.currentTimeMillis()
        )
    }
}
