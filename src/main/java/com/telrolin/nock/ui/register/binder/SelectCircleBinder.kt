/*
 * Binds each circle item by showing its cover and label, and shows the select and mask images only
 * while the item is selected. On a click it sends a join or exit request through the hosting
 * activity's view model. The item's isSelect flag is the shared state: it changes only after the
 * repository reports success, and the views are then refreshed from it.
 */
package com.telrolin.nock.ui.register.binder

import android.view.View
import app.extension.delayClick
import app.page.PageBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.databinding.ItemSelectCirlceBinding
import com.telrolin.nock.ui.register.SelectCircleActivity
import com.telrolin.nock.ui.register.model.SelectCircleData
import com.telrolin.nock.ui.register.repo.SelectCircleRepo

class SelectCircleBinder : PageBindingItemBinder<SelectCircleData, ItemSelectCirlceBinding>() {

    /**
     * Created on first use, so a binder whose items are never clicked never builds the repository.
     */
    private val repoLazy by lazy { SelectCircleRepo() }

    // Joins the circle when it is not selected yet, otherwise leaves it
    private fun clubJoinOrExit(binding: ItemSelectCirlceBinding, data: SelectCircleData) {
        // Assumes the page hosting this binder is a SelectCircleActivity; with any other host this
        // cast throws.
        val activity = pageInterface as SelectCircleActivity
        activity.viewModel.launchRequest {
            if (!data.isSelect) {
                // When the request returns false, isSelect and the visible images stay as they
                // were.
                if (repo.clubJoin(data.id)) {
                    data.isSelect = true
                    updateVisibility(binding, data)
                }
            } else {
                if (repo.clubExit(data.id)) {
                    data.isSelect = false
                    updateVisibility(binding, data)
                }
            }
        }

    }

    private fun updateVisibility(binding: ItemSelectCirlceBinding, data: SelectCircleData) {
        // Both images follow the same flag: isSelect false hides both, true shows both.
        binding.ivSelect.visibility = if (!data.isSelect) View.GONE else View.VISIBLE
        binding.ivMask.visibility = if (!data.isSelect) View.GONE else View.VISIBLE

    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSelectCirlceBinding>,
        data: SelectCircleData) {
        val binding = holder.viewBinding
        binding.ivCover.setImageResource(data.coverRes)
        binding.tvLabel.text = data.label
        // Views are set from the item's current flag on every bind.
        updateVisibility(binding, data)
        binding.root.delayClick {
            clubJoinOrExit(binding, data)
        }
    }

    /**
     * Reads the lazy instance, so every access returns the same repository object.
     */
    private val repo get() = repoLazy

}
