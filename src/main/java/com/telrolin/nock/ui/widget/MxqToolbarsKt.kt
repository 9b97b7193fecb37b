/*
 * Kotlin extensions that build toolbar views from view bindings. mxqToolbar and mxqToolbarZone
 * inflate a binding, let the caller configure it through a receiver lambda, and return its root
 * for the caller to place. The BaseActivity overload uses this to set the title, back button and
 * divider. addMoreView and addSkipView attach an extra end-aligned view to an existing toolbar
 * binding's root.
 */
@file:JvmName("MxqToolbarsKt")

package com.telrolin.nock.ui.widget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import app.extension.dp
import app.extension.delayClick
import com.quatatec.babycare.base.base.BaseActivity
import com.telrolin.nock.databinding.LayoutMoreOtherBinding
import com.telrolin.nock.databinding.LayoutSkipRegisterViewBinding
import com.telrolin.nock.databinding.MxqToolbarBinding
import com.telrolin.nock.databinding.MxqToolbarZoneBinding

fun MxqToolbarBinding.addMoreView(layoutInflater: LayoutInflater): View {

    val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.END or Gravity.CENTER_VERTICAL

    )
    layoutParams.marginEnd = 2.dp
    // Inflated without a parent, so the layout params from the XML root are dropped; the params
    // above set the size and the end, vertically centered placement.
    val layoutMoreOtherBinding = LayoutMoreOtherBinding.inflate(layoutInflater)
    val view = layoutMoreOtherBinding.root
    this.root.addView(view, layoutParams)
    return view
}

fun MxqToolbarBinding.addSkipView(layoutInflater: LayoutInflater): View {

    val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.END or Gravity.CENTER_VERTICAL

    )
    // The margin is 12dp here versus 2dp in addMoreView; otherwise the two functions match.
    layoutParams.marginEnd = 12.dp
    val layoutMoreOtherBinding = LayoutSkipRegisterViewBinding.inflate(layoutInflater)
    val view = layoutMoreOtherBinding.root
    this.root.addView(view, layoutParams)
    return view
}

fun Activity.mxqToolbar(decoration: MxqToolbarBinding.()->Unit): View{
    val binding = MxqToolbarBinding.inflate(this.layoutInflater)
    // The decoration runs before the root is returned, so the caller gets a configured view that
    // is not yet attached to any parent.
    binding.decoration()
    return binding.root
}

fun BaseActivity.mxqToolbar(titleMsg: String, showBack: Boolean = true, showDivider: Boolean = false): View{
    return this.mxqToolbar {
        title.text = titleMsg
        back.visibility = if(showBack) VISIBLE else GONE
        back.delayClick {
            onBackPressed()
        }
        divider.visibility = if(showDivider) VISIBLE else GONE
    }
}

fun Activity.mxqToolbarZone(decoration: MxqToolbarZoneBinding.()->Unit): View{
    val binding = MxqToolbarZoneBinding.inflate(this.layoutInflater)
    binding.decoration()
    return binding.root
}
