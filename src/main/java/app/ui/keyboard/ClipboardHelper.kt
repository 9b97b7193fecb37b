/*
 * Puts plain-text clips on the system clipboard; clearing replaces the current clip with an empty
 * one.
 */
package app.ui.keyboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat

object ClipboardHelper {

    fun clear(context: Context) {
        copyText(context, "", "")
    }

    fun copyText(context: Context, label: CharSequence, text: CharSequence) {
        // Does nothing at all if the service lookup returns null.
        ContextCompat.getSystemService(context, ClipboardManager::class.java)?.apply {
            setPrimaryClip(ClipData.newPlainText(label, text))
        }
    }
}
