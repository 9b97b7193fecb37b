/*
 * Maps WebMessage records to the chat page's row models and holds two small view helpers: a
 * received message becomes ChatOther, and any other becomes ChatSelf.
 */
package com.ixnovik.chat.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixnovik.chat.model.ChatOther
import com.ixnovik.chat.model.ChatSelf
import com.ixnovik.xmessage.models.WebMessage

object ChatUtil {

    /**
     * send_success decides ChatSelf's status: true gives 2 (sent), false gives 1 (failed), and
     * null gives 0 (sending).
     */
    fun toChatItem(message: WebMessage, otherAvatar: String, selfAvatar: String): Any =
        toChatOther(message, otherAvatar) ?: toChatSelf(
            message, selfAvatar,
            when (message.send_success) {
                true -> 2
                false -> 1
                null -> 0
            }
        )

    /** Null for a message the user sent. */
    fun toChatOther(message: WebMessage, otherAvatar: String): ChatOther? =
        if (!message.is_receive) null
        else ChatOther(otherAvatar, message.resource_id.orEmpty(), message.text.orEmpty(), message.id, message.time ?: 0L)

    /**
     * Null text or resource_id become empty strings and a null time becomes 0, the same as in
     * toChatOther.
     */
    fun toChatSelf(message: WebMessage, selfAvatar: String, status: Int) =
        ChatSelf(selfAvatar, message.resource_id.orEmpty(), message.text.orEmpty(), message.id, message.time ?: 0L, status)

    // Emoji are sent as their unicode characters, so the text is shown as it is.
    fun formatText(text: String): CharSequence = text

    fun loadImage(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
