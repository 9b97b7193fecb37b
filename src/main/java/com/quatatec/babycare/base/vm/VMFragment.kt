/*
 * Fragment base that adds a lazily created ViewModel scoped to the fragment, and LiveData
 * observing tied to the fragment's view.
 */
package com.quatatec.babycare.base.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.viewbinding.ViewBindingUtils
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.binding.BindingFragment

/**
 * Fragment 持有泛型参数 VM 的 ViewModel 和 B 的 ViewBinding
 */
abstract class VMFragment<VM : BaseViewModel, B : ViewBinding> : BindingFragment<B>() {

    val viewModel: VM by lazy {
        ViewModelProvider(this).get(ViewBindingUtils.viewModelClassOf<VM>(this).java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * 视图创建之后调用, 在这里观察 ViewModel
     */
    open fun observeViewModel() {}

    fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        // Uses the view's lifecycle, so observers stop when the view is destroyed and recreating
        // the view does not pile up duplicates. Calling it while there is no view throws
        // IllegalStateException.
        liveData.observe(viewLifecycleOwner) { block(it) }
    }

    fun createAdapter(block: AppAdapter.() -> Unit): AppAdapter = AppAdapter(this).apply(block)
}
