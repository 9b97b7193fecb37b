package com.ixnovik.chat

/** Callbacks of the single chat page, called by the chat item binders. */
interface ISingleChat {
    /**
     * isSelf tells whether the avatar of the user's own message was tapped.
     */
    fun onAvatarClicked(isSelf: Boolean)
    fun onImageClicked(messageId: String)
    fun onResend(messageId: String)
    fun onReport()
}
