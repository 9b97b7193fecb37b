/*
 * Extensions that turn part of a SpannableString into a colored clickable link, and put such text
 * into a TextView so taps on it reach the link.
 */
package app.base.common.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes the first occurrence of [target] a link in [color] that runs [onClick]. */
fun SpannableString.clickSpan(target: String, color: Int, onClick: () -> Unit) {
    val start = indexOf(target)
    // A target that is not in the text leaves it unchanged.
    if (start < 0) return
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
        // Because super is not called, the link gets only the given color and not the default link
        // underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }
    }, start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun TextView.setSpannedText(text: Spannable) {
    // Without LinkMovementMethod the TextView would not pass taps on to ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
    this.text = text
}
