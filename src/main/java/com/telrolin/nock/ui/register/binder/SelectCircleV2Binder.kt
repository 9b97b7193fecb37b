/*
 * Binds one circle-choice list item by showing its cover image and label, and shows or hides a
 * check icon and mask from the item's isSelect flag. A click logs a tracking event, then runs a
 * join or exit request through the host activity's view model. The flag is flipped and the icons
 * redrawn only when the repository call returns true. One lazily created repository serves every
 * item this binder binds.
 */
package com.telrolin.nock.ui.register.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.databinding.ItemSelectCirlceV2Binding
import com.telrolin.nock.ui.register.SelectCircleV2Activity
import com.telrolin.nock.ui.register.model.SelectCircleData
import com.telrolin.nock.ui.register.repo.SelectCircleRepo
import com.telrolin.nock.ui.register.vm.SelectCircleViewModel
import f.d0.a.config.EventTracker
import app.extension.delayClick
import app.page.PageBindingItemBinder

class SelectCircleV2Binder : PageBindingItemBinder<SelectCircleData, ItemSelectCirlceV2Binding>() {

    private val repo: SelectCircleRepo by lazy { SelectCircleRepo() }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSelectCirlceV2Binding>, data: SelectCircleData) {
        val binding = holder.viewBinding
        binding.ivCover.setImageResource(data.coverRes)
        binding.tvLabel.text = data.label
        // Runs on every bind so a reused holder shows this item's flag, not the last item's.
        updateSelectState(binding, data)

        binding.root.delayClick {
            EventTracker.track(
                "person_guidance_new",
                "person_guidance_circle_chose",
                "新人引导选择圈子点击",
                mapOf("circle_id" to data.id.toString())
            )
            // The cast throws if this binder is used on a page other than SelectCircleV2Activity.
            val act = pageInterface as SelectCircleV2Activity
            // Join the circle when unselected, leave it when selected; the UI only changes on success
            act.viewModel.launchRequest {
                if (!data.isSelect) {
                    if (repo.clubJoin(data.id)) {
                        data.isSelect = true
                        updateSelectState(binding, data)
                    }
                } else {
                    if (repo.clubExit(data.id)) {
                        data.isSelect = false
                        updateSelectState(binding, data)
                    }
                }
            }
        }
    }

    private fun updateSelectState(binding: ItemSelectCirlceV2Binding, data: SelectCircleData) {
        // Check icon and mask always share one state; GONE also drops them from layout.
        binding.ivSelect.visibility = if (data.isSelect) View.VISIBLE else View.GONE
        binding.ivMask.visibility = if (data.isSelect) View.VISIBLE else View.GONE
    }
}
