/*
 * Binds the placeholder item for an empty circle list; it fills no views and only makes the whole
 * item open the circle-selection screen through Nav when clicked.
 */
package com.telrolin.nock.ui.community.binder

import app.extension.delayClick
import lib.app.main.community.user.model.EmptyCircleData
import app.page.PageBindingItemBinder
import app.ui.navigation.ActivityOrFragmentHost
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ItemEmptyCircleBinding

class EmptyCircleBinder: PageBindingItemBinder<EmptyCircleData, ItemEmptyCircleBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemEmptyCircleBinding>, data: EmptyCircleData) {
        holder.itemView.delayClick {
            // The cast needs the hosting page to be an ActivityOrFragmentHost; any other page
            // makes the click throw ClassCastException.
            Nav.toSelectCircle(pageInterface as ActivityOrFragmentHost)
        }
    }
}
