/*
 * Fills a topic header row from a TopicItem, showing the title as a hashtag, a formatted view
 * count and a description block that can be hidden.
 */
package app.search.binder

import androidx.core.view.isVisible
import app.community.user.TopicItem
import app.page.PageBindingItemBinder
import app.util.CountFormatter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.databinding.ItemTopicHeaderBinding

class TopicHeaderBinder : PageBindingItemBinder<TopicItem, ItemTopicHeaderBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemTopicHeaderBinding>,
        data: TopicItem
    ) {
        with(holder.viewBinding) {
            // A leading # is added to the title, so a title of abc shows as #abc.
            tvTopic.text = "#${data.title}"
            tvViewCount.text = "${CountFormatter.format(data.viewCount)}人浏览过"
            // The text is set even when empty, and the visibility checks below decide whether it
            // is seen.
            tvDesc.text = data.desc

            // Divider and description are shown only when there is a description
            divider.isVisible = data.desc.isNotEmpty()
            // Both views use the same test, so an empty desc hides them together, while a desc of
            // a single space still shows them.
            tvDesc.isVisible = data.desc.isNotEmpty()
        }
    }
}
