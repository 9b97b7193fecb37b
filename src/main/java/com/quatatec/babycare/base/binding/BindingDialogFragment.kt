/*
 * Dialog fragment base that builds its view from a ViewBinding of type B. inflateView stores the
 * binding from createBinding and returns its root, and layoutId throws if anything calls it.
 */
package com.quatatec.babycare.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.quatatec.babycare.base.base.BaseDialogFragment

import app.viewbinding.ViewBindingUtils

abstract class BindingDialogFragment<B : ViewBinding> : BaseDialogFragment() {

    /**
     * Reading this before inflateView runs throws UninitializedPropertyAccessException.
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
