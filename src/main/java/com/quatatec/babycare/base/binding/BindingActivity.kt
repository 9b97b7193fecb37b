/*
 * Activity base whose content view comes from a ViewBinding of type B instead of a layout id, with
 * createBinding as the overridable way to build it.
 */
package com.quatatec.babycare.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.quatatec.babycare.base.base.BaseActivity

import app.viewbinding.ViewBindingUtils

abstract class BindingActivity<B: ViewBinding>: BaseActivity(){


    protected lateinit var binding: B


    /**
     * Assigns binding here, so reading binding before inflateContent runs throws an
     * uninitialized-property error.
     */
    override fun inflateContent(inflater: LayoutInflater, contentRoot: ViewGroup?): View {
        binding = createBinding()
        return binding.root
    }

    // 布局由 ViewBinding 创建，不使用布局 id
    override fun layoutId(): Int {
        // Throws whenever reached, so nothing in a binding activity may route through layoutId.
        throw IllegalArgumentException("do not call this method in ${javaClass.simpleName}")
    }

    open fun createBinding(): B {
        // Inflates with no root and unattached; override to construct the binding differently.
        return ViewBindingUtils.inflateBinding(this, layoutInflater, root = null, attachToRoot = false)
    }
}
