/*
 * Turns a post-history API bean into the BigPostData model. Missing fields fall back through the
 * stringOrEmpty, intOrZero and booleanOrFalse helpers, and a missing created_at becomes now().
 * Media URLs come from ImageUrlHelper with the application context. kind decides both the media
 * shape and type: kind 1 gives type 1 and anything else gives type 2. kuang takes the first head
 * portrait's headUrl as a string when that list is non-empty, and is empty otherwise.
 */
package app.post.mapper

import app.community.user.BigPostData
import app.extension.booleanOrFalse
import app.extension.intOrZero
import app.extension.stringOrEmpty
import app.util.ImageUrlHelper
import com.ixnovik.api.PostHistoryBean
import com.telrolin.nock.base.MyApplication
import util.kit.time.now
import util.kit.time.parseTime

fun PostHistoryBean.toBigPostData(): BigPostData {
        return BigPostData(
            id = id.stringOrEmpty(),
            time = created_at?.parseTime() ?: now(),
            content = content.stringOrEmpty(),
            avatar = author?.avatar_url.stringOrEmpty(),
            nickName = author?.nickname.stringOrEmpty(),
            auth = author?.auth.stringOrEmpty(),
            certification = "",
            circleId = 1,
            picList = if (kind == 1) {
                // Kind 1 maps every media entry to an image URL; other kinds get a single
                // thumbnail URL instead.
                this.media.orEmpty().map { ImageUrlHelper.getImageUrl(MyApplication.getInstanceContext(), it) }
            } else {
                listOf(ImageUrlHelper.getThumbnailUrl(MyApplication.getInstanceContext(), thumbnail))
            },
            tagList = topics.orEmpty(),
            shareCount = share_count.intOrZero(),
            commentCount = reply_count.intOrZero(),
            likeCount = like_count.intOrZero(),
            currentPicIndex = 1,
            type = if (kind == 1) 1 else 2,
            isLiked = liked.booleanOrFalse(),
            template_id = template_id,
            template_title = template?.title.stringOrEmpty(),
            isFollowed = author?.following.booleanOrFalse(),
            authorId = author?.id.intOrZero(),
            templateDetailBean = template,
            extra = extra,
            videoResourceId = if (kind == 2) {
                // Only kind 2 gets a video id, the first media entry's URL; an empty media list
                // gives null.
                this.media.orEmpty().map { ImageUrlHelper.getVideoUrl(MyApplication.getInstanceContext(), it) }.firstOrNull()
            } else {
                null
            },
            reply_list = reply_list.orEmpty(),
            nick_name_list = author?.fictitious_order_vo?.nick_name_list,
            head_portrait_list = author?.fictitious_order_vo?.head_portrait_list,
            kuang = if ((author?.fictitious_order_vo?.head_portrait_list?.size ?: 0) > 0
            ) author?.fictitious_order_vo?.head_portrait_list?.get(0)?.extra?.headUrl.toString() else ""

        )
}
