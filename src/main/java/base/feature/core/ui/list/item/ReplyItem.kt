/*
 * Immutable row model for one reply; of its fields, only cover accepts null.
 */
package base.feature.core.ui.list.item

data class ReplyItem(
    val userId: String,
    val nickName: String,
    val avatar: String,
    val createdAt: Long,
    val postId: String,
    val cover: String?,
    val desc: String,
    val replyId: String,
    val content: String
)
