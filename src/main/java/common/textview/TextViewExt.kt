/*
 * Imitates bold text by filling and stroking glyphs on the default typeface, with an adjustable
 * stroke width.
 */
package common.textview

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

val colorPrimary = 0xFFFFBD43.toInt()

fun TextView.setTitleBold(strokeWidth: Float = 1F): TextView {
    typeface = Typeface.DEFAULT
    paint.style = Paint.Style.FILL_AND_STROKE
    paint.strokeWidth = strokeWidth
    return this
}
