/*
 * Adds a Drawable extension that tints through DrawableCompat and returns the result.
 */
@file:JvmName("b_2")

package common.textview

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * 给[Drawable]着色并返回
 * 该方法会将[Drawable]转换为兼容的着色类型
 *
 * @param color 要着色的关联色
 * @return 返回着色后的drawable
 */
fun Drawable.a(@ColorInt color: Int): Drawable {
    // Callers should use the returned drawable, because wrap may give back a different object than
    // the receiver.
    val tintDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(tintDrawable, color)
    return tintDrawable

}
