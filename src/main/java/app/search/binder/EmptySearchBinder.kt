/*
 * Renders the empty-result row for a search by echoing the searched text inside a fixed message.
 */
package app.search.binder

import app.community.user.SearchQuery
import app.page.PageBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.databinding.ItemEmptySearchBinding

class EmptySearchBinder : PageBindingItemBinder<SearchQuery, ItemEmptySearchBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemEmptySearchBinding>, data: SearchQuery) {
        // The newline splits the message into two lines, and the query appears in quotes on the
        // second line.
        holder.viewBinding.tvEmpty.text = "很抱歉，没有收到\n与“${data.query}”有关的内容"
    }
}
