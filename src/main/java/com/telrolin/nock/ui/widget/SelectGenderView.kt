/*
 * Two-icon gender picker whose gender property drives which icon is selected and notifies
 * onGenderChanged on every assignment.
 */
package com.telrolin.nock.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.extension.delayClick
import com.telrolin.nock.databinding.LayoutSelectGenderBinding
import com.telrolin.nock.ui.register.dialog.DialogChooseGender

/**
 * 选择性别, gender: 0 未选, 1 男, 2 女
 */
class SelectGenderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutSelectGenderBinding.inflate(LayoutInflater.from(context), this, true)

    var onGenderChanged: ((Int) -> Unit)? = null

    /**
     * The setter also runs when code assigns a value, not only on taps, so onGenderChanged fires
     * for prefills too.
     */
    var gender = 0
        set(value) {
            field = value
            binding.ivMan.isSelected = value == DialogChooseGender.GENDER_MAN
            binding.ivWoman.isSelected = value == DialogChooseGender.GENDER_WOMAN
            onGenderChanged?.invoke(value)
        }

    /**
     * Taps assign the constants directly, so tapping the chosen icon again keeps it selected
     * rather than clearing it.
     */
    init {
        binding.ivMan.delayClick { gender = DialogChooseGender.GENDER_MAN }
        binding.ivWoman.delayClick { gender = DialogChooseGender.GENDER_WOMAN }
    }
}
