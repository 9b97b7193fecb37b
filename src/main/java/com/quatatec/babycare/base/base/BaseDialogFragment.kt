/*
 * Base dialog fragment whose content view is the layout from layoutId(), inflated through
 * inflateView, which subclasses may override; onCreateView passes the fragment's own
 * layoutInflater rather than its inflater argument.
 */
package com.quatatec.babycare.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    abstract fun layoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateView(layoutInflater, container)
    }

    open fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        return layoutInflater.inflate(layoutId(), container, false)
    }
}
