/*
 * Base Activity that shows and hides a full-screen loading overlay, and links its view model's
 * loading state to itself when observation starts.
 */
package com.quatatec.babycare.base.loading

import androidx.viewbinding.ViewBinding
import com.quatatec.babycare.base.vm.VMActivity
import com.quatatec.babycare.sellerix.loading.FragmentActionLoading
import framework.core.app.loading.view.LoadingIndicator

/**
 * 加载视图AndroidX的ViewModel实现(Activity类)
 */
abstract class LoadingActivity<VM : LoadingViewModel, B : ViewBinding> :
    VMActivity<VM, B>(),
    LoadingIndicator {

    override fun observeViewModel() {
        // The activity is passed in both positions, since it is the host and also the
        // LoadingIndicator.
        viewModel.bindLoading(this, this)
    }

    override fun hideLoading() {
        FragmentActionLoading.hide(supportFragmentManager)
    }

    override fun showLoading() {
        // android.R.id.content is the platform's root content container, so the overlay covers the
        // whole activity layout.
        FragmentActionLoading.show(supportFragmentManager, android.R.id.content)
    }
}
