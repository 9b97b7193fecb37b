/*
 * Binds one community post item: convert copies the cover, day and month, type icon, text, avatar,
 * author and formatted view count from PostData into the binding on every bind. The cover's aspect
 * ratio is set before its image load starts. Showing the date and opening the detail page both
 * cast the hosting page, which must be a PostFragment that is also an ActivityOrFragmentHost. The
 * detail callback sends a local "refresh_post" broadcast.
 */
package com.telrolin.nock.ui.community.binder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.extension.delayClick
import app.page.PageBindingItemBinder
import app.community.user.PostData
import app.ui.navigation.ActivityOrFragmentHost
import app.util.CountFormatter
import app.util.TimeUtils
import app.util.ImageLoader
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ItemCommunityPostBinding
import com.telrolin.nock.ui.community.PostFragment
import com.telrolin.nock.utils.loadAvatar

class PostBinder: PageBindingItemBinder<PostData, ItemCommunityPostBinding>() {

    /**
     * dimensionRatio takes ConstraintLayout's ratio string, such as "16:9". The cast requires the
     * image view's parent to be a ConstraintLayout; otherwise it throws ClassCastException.
     */
    private fun loadCover(imageView: ImageView, coverValue: String, dimensionRatioValue: String) {
        (imageView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = dimensionRatioValue
        ImageLoader.loadUrlImage(imageView.context, coverValue, imageView)
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCommunityPostBinding>, data: PostData) {
        val binding = holder.viewBinding

        loadCover(binding.ivCover, data.cover, data.dimensionRatio)
        binding.tvDay.text = TimeUtils.day(data.time)
        binding.tvMonth.text = TimeUtils.month(data.time)
        binding.ivType.setImageResource(data.iconRes())
        binding.tvContent.text = data.content
        binding.ivAvatar.loadAvatar(data.avatar)
        binding.tvAuthor.text = data.author
        binding.tvViewCount.text = CountFormatter.format(data.viewCount)

        // The fragment is asked on every bind. If shouldShowDate changes, only items bound
        // afterwards follow it, and items already on screen keep their old visibility until they
        // are rebound.
        binding.groupDate.visibility = if ((pageInterface as PostFragment).shouldShowDate()) View.VISIBLE else View.GONE

        holder.itemView.delayClick {
            // data.id chooses the post to open, and the trailing lambda is the callback that Nav
            // runs for the detail page.
            Nav.toPostDetail(pageInterface as ActivityOrFragmentHost, data.id) {
                // Ask the post list to reload once the detail page returns
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("refresh_post"))
            }
        }
    }
}
