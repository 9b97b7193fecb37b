/*
 * Binds a DeleteAccountItem into its row view binding by copying the item's left and right text
 * into the tvLeft and tvRight views each time the row is converted.
 */
package app.account.binder

import app.account.item.DeleteAccountItem
import app.page.PageBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.databinding.ItemDeleteAccountBinding

class DeleteAccountItemBinder :
    PageBindingItemBinder<DeleteAccountItem, ItemDeleteAccountBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDeleteAccountBinding>,
        data: DeleteAccountItem
    ) {
        holder.viewBinding.apply {
            tvLeft.text = data.leftText()
            tvRight.text = data.rightText()
        }
    }
}
