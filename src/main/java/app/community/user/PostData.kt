/*
 * Holds the display data for one community post and maps its numeric media type code to an icon
 * drawable.
 */
package app.community.user

import com.telrolin.nock.R

/**
 * As a data class, equality and hashing compare all nine fields, not just id.
 */
data class PostData(val id: String,
                    val cover: String,
                    val dimensionRatio: String,
                    val time: Long,
                    val type: Int,
                    val content: String,
                    val avatar: String,
                    val author: String,
                    val viewCount: Int) {

    // Drawable for the post's media type, 0 for unknown types
    fun iconRes(): Int {
        return when (type) {
            TYPE_PHOTO -> R.drawable.icon_photo
            TYPE_VIDEO -> R.drawable.icon_video
            else -> 0
        }
    }

    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_VIDEO = 2
    }
}
