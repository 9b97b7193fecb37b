package app.post.mapper

import app.community.user.BigPostData
import app.extension.booleanOrFalse
import app.extension.intOrZero
import app.extension.stringOrEmpty
import app.util.ImageUrlHelper
import com.ixnovik.api.PostHistoryBean
import util.kit.AppContextHolder
import util.kit.time.now
import util.kit.time.parseTime

/**
 * Maps a post history bean to a BigPostData; kind 1 is treated as an image post, kind 2 as a video
 * post, and any other kind is treated as kind 2.
 */
fun PostHistoryBean.toBigPostData(): BigPostData {
        return BigPostData(
            id = id.stringOrEmpty(),
            time = created_at?.parseTime() ?: now(),
            desc = content.stringOrEmpty(),
            avatar = author?.avatar_url.stringOrEmpty(),
            name = author?.nickname.stringOrEmpty(),
            certification = author?.auth.stringOrEmpty(),
            city = "",
            hasPointButton = 1,
            picList = if (kind == 1) {
                // Image posts resolve every media entry to a full image URL; null media gives an
                // empty list.
                this.media.orEmpty().map { ImageUrlHelper.getImageUrl(AppContextHolder.ImageConfigHolder.get(), it) }
            } else {
                // Non-image posts show a single thumbnail entry.
                listOf(ImageUrlHelper.getThumbnailUrl(AppContextHolder.ImageConfigHolder.get(), thumbnail))
            },
            topic = topics.orEmpty(),
            commentCount = share_count.intOrZero(),
            forwardCount = reply_count.intOrZero(),
            updateCount = like_count.intOrZero(),
            showShowFulls = 1,
            kind = if (kind == 1) 1 else 2,
            isSetUpCheck = liked.booleanOrFalse(),
            templateId = template_id,
            templateTitle = template?.title.stringOrEmpty(),
            isCheckFull = author?.following.booleanOrFalse(),
            userId = author?.id.intOrZero(),
            template = template,
            extra = extra,
            videoUrl = if (kind == 2) {
                // Only the first media entry becomes the video URL; null or empty media leaves it
                // null.
                this.media.orEmpty().map { ImageUrlHelper.getVideoUrl(AppContextHolder.ImageConfigHolder.get(), it) }.firstOrNull()
            } else {
                // Image posts and other kinds carry no video URL.
                null
            },
            replyList = reply_list.orEmpty(),
            nick_name_list = author?.fictitious_order_vo?.nick_name_list,
            head_portrait_list = author?.fictitious_order_vo?.head_portrait_list,
            headUrl = if (author?.fictitious_order_vo?.head_portrait_list?.size!! > 0
            ) author?.fictitious_order_vo?.head_portrait_list?.get(0)?.extra?.headUrl.toString() else ""

        )
}
