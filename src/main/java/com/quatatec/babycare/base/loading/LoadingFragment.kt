/*
 * Base Fragment that acts as its view model's loading indicator, but places the overlay in the
 * host activity's fragment manager over the activity content.
 */
package com.quatatec.babycare.base.loading

import androidx.viewbinding.ViewBinding
import com.quatatec.babycare.base.vm.VMFragment
import com.quatatec.babycare.sellerix.loading.FragmentActionLoading
import framework.core.app.loading.view.LoadingIndicator

/**
 * 加载视图AndroidX的ViewModel实现(Fragment类)
 */
abstract class LoadingFragment<VM : LoadingViewModel, B : ViewBinding>
    : VMFragment<VM, B>(),
    LoadingIndicator {

    override fun observeViewModel() {
        viewModel.bindLoading(this, this)
    }

    override fun hideLoading() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so show
        // and hide only work while attached.
        FragmentActionLoading.hide(requireActivity().supportFragmentManager)
    }

    override fun showLoading() {
        FragmentActionLoading.show(requireActivity().supportFragmentManager, android.R.id.content)
    }
}
