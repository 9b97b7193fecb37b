/*
 * Fills a template header row from a TemplateItem: the title goes into the topic view and the use
 * count goes into a usage line.
 */
package app.search.binder

import app.community.user.TemplateItem
import app.page.PageBindingItemBinder
import app.util.CountFormatter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.databinding.ItemTemplateHeaderBinding

class TemplateHeaderBinder : PageBindingItemBinder<TemplateItem, ItemTemplateHeaderBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemTemplateHeaderBinding>,
        data: TemplateItem
    ) {
        with(holder.viewBinding) {
            tvTopic.text = data.title
            // The raw count is passed through CountFormatter.format before the fixed suffix is
            // added, so the view shows the formatter's output rather than the number itself.
            tvUseCount.text = "${CountFormatter.format(data.useCount)}人使用过"
        }
    }
}
