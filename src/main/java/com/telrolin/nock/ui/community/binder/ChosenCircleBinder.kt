/*
 * Binds one chosen-circle item by putting the data's label and background image into the item's
 * views, and clicking the item shows a toast with that label.
 */
package com.telrolin.nock.ui.community.binder

import app.extension.delayClick
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.databinding.ItemChosenCircleBinding
import com.telrolin.nock.ui.community.model.ChosenCircleData
import app.page.PageBindingItemBinder
import toast.toast

class ChosenCircleBinder: PageBindingItemBinder<ChosenCircleData, ItemChosenCircleBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemChosenCircleBinding>, data: ChosenCircleData) {
        val vb = holder.viewBinding
        vb.tvLabel.text = data.label
        vb.ivBg.setImageResource(data.imgRes)

        // The click handler is set again on every bind and captures this bind's data, so a reused
        // view toasts the label of the item it currently shows.
        vb.root.delayClick {
            "点击了${data.label}".toast()
        }
    }
}
