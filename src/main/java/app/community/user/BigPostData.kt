/*
 * Holds one community post's display data and derives UI values from it on each read. circleId
 * selects a style label and drawable, type is checked against the two companion constants, and
 * isLiked selects the like icon. likeCount, isLiked, isFollowed and currentPicIndex are var, so
 * these can change in place after construction.
 */
package app.community.user

import com.ixnovik.api.ExtraBean
import com.ixnovik.api.ReplyCommentBean
import com.ixnovik.api.TemplateDetailBean
import com.telrolin.nock.R

data class BigPostData(
    val id: String,
    val time: Long,
    val content: String,
    val avatar: String,
    val nickName: String,
    val auth: String,
    val certification: String,
    val circleId: Int,
    val picList: List<String>,
    val tagList: List<String>,
    val shareCount: Int,
    val commentCount: Int,
    var likeCount: Int,
    var currentPicIndex: Int,
    val type: Int,
    var isLiked: Boolean,
    val template_id: Int?,
    val template_title: String?,
    var isFollowed: Boolean,
    val authorId: Int,
    val templateDetailBean:TemplateDetailBean?,
    val extra:ExtraBean?,
    val videoResourceId:String?,
    val reply_list:List<ReplyCommentBean>,
    var nick_name_list: List<*>? = null,
    val head_portrait_list: List<*>? = null,
    val kuang:String
) {
    companion object {
        const val TYPE_PHOTO = 1 // 图片帖子
        const val TYPE_VIDEO = 2 // 视频帖子
    }

    /**
     * circleId 1 to 4 each map to a label; any other value, such as 0 or 5, falls back to the
     * circle-1 label.
     */
    val styleName: String
        get() = when (circleId) {
            1 -> "汉服"
            2 -> "JK&DK"
            3 -> "Lolita"
            4 -> "Cosplay"
            else -> "汉服"
        }

    /**
     * Uses the same id mapping and fallback as styleName, so icon and label stay paired.
     */
    val styleIcon: Int
        get() = when (circleId) {
            1 -> R.drawable.hanfu
            2 -> R.drawable.jk
            3 -> R.drawable.lolita
            4 -> R.drawable.cosplay
            else -> R.drawable.hanfu
        }

    /**
     * A type other than 1 or 2 makes both isPhotoType and isVideoType false.
     */
    val isPhotoType: Boolean
        get() = type == TYPE_PHOTO

    val isVideoType: Boolean
        get() = type == TYPE_VIDEO

    /**
     * Recomputed on every read, so toggling isLiked changes the next icon returned.
     */
    val likeIcon: Int
        get() = if (isLiked) R.drawable.icon_post_liked else R.drawable.icon_post_unlike
}
