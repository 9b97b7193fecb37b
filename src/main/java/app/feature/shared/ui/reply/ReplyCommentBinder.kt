/*
 * Item binder that pairs EmptyCommentItem data with the ItemZoneEmptyCommentBinding layout in a
 * binder-based list adapter.
 */
package app.feature.shared.ui.reply

import app.page.PageBindingItemBinder
import app.ui.empty.EmptyCommentItem
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.databinding.ItemZoneEmptyCommentBinding

/**
 * 没有评论时的占位行, 文案在布局里
 */
class ReplyCommentBinder : PageBindingItemBinder<EmptyCommentItem, ItemZoneEmptyCommentBinding>() {
    /**
     * Nothing is bound: the item carries no data for the view, so the inflated layout shows as it
     * is.
     */
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemZoneEmptyCommentBinding>,
        data: EmptyCommentItem
    ) {
    }
}
