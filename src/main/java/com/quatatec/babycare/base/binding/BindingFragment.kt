/*
 * Fragment base using the same binding scheme. BaseFragment.onCreateView calls inflateView, which
 * stores the binding from createBinding and returns its root, so layoutId is never reached.
 */
package com.quatatec.babycare.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.quatatec.babycare.base.base.BaseFragment

import app.viewbinding.ViewBindingUtils

abstract class BindingFragment<B: ViewBinding> : BaseFragment (){

    /**
     * Set during onCreateView; after onDestroyView it still holds the old view's binding until
     * inflateView runs again.
     */
    protected lateinit var binding: B

    // 布局由 ViewBinding 创建，不使用布局 id
    override fun layoutId(): Int {
        throw IllegalArgumentException("do not call this method in ${javaClass.simpleName}")
    }

    open fun createBinding(): B {
        return ViewBindingUtils.inflateBinding(this, layoutInflater, root = null, attachToRoot = false)
    }

    override fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding()
        return binding.root
    }
}
