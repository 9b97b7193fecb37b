/*
 * Inflates binding T reflectively through its static inflate(LayoutInflater), using the host's
 * Activity inflater, then applies decoration and returns the root view.
 */
package app.toolbar

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Toolbar的DSL封装
 *
 * 通过ViewBinding生成toolbar
 */
inline fun <reified T : ViewBinding> ToolbarHost.toolbar(decoration: T.() -> Unit): View {
    return (T::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
        .invoke(null, (this as Activity).layoutInflater) as T)
        .apply(decoration).root
}
