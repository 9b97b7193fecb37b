/*
 * Shows a two-sided gender picker as a dialog and reports the pick through the click callback.
 * Taps on the left-side views choose GENDER_WOMAN and taps on the right-side views choose
 * GENDER_MAN. Both paths go through selectGender, which repaints both sides and then calls click.
 * onViewCreated wires these taps and then applies genderType, so the callback also fires once with
 * the initial value. Tapping outside clLayout closes the dialog.
 */
package com.telrolin.nock.ui.register.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.extension.delayClick
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.telrolin.nock.R
import com.telrolin.nock.databinding.DialogChooseGenderBinding
import com.telrolin.nock.utils.setViewClick

/**
 * genderType must be GENDER_MAN or GENDER_WOMAN, because any other value makes onViewCreated throw
 * through selectGender.
 */
class DialogChooseGender(
    val genderType: Int = GENDER_MAN,
    val click:(type:Int) -> Unit = {}
) : BindingDialogFragment<DialogChooseGenderBinding>() {
    companion object {
        const val GENDER_MAN = 1
        const val GENDER_WOMAN = 2
    }

    // The chosen side gets the _1 images and #333333 text, and the other side gets the _0 images
    // and #999999 text. For example, GENDER_WOMAN darkens the left views ivAvatarL, ivGL and tvG.
    private fun selectGender(gender: Int) {
        when (gender) {
            GENDER_MAN -> {
                binding.ivAvatarL.setImageResource(R.drawable.avatar_g_0)
                binding.ivGL.setImageResource(R.drawable.avatar_g_l_0)
                binding.tvG.setTextColor(Color.parseColor("#999999"))
                binding.ivAvatarR.setImageResource(R.drawable.avatar_b_1)
                binding.ivBR.setImageResource(R.drawable.avatar_b_r_1)
                binding.tvB.setTextColor(Color.parseColor("#333333"))
            }
            GENDER_WOMAN -> {
                binding.ivAvatarL.setImageResource(R.drawable.avatar_g_1)
                binding.ivGL.setImageResource(R.drawable.avatar_g_l_1)
                binding.tvG.setTextColor(Color.parseColor("#333333"))
                binding.ivAvatarR.setImageResource(R.drawable.avatar_b_0)
                binding.ivBR.setImageResource(R.drawable.avatar_b_r_0)
                binding.tvB.setTextColor(Color.parseColor("#999999"))
            }
            else -> throw IllegalArgumentException("未知的gender = $gender")
        }
        // This runs on every selection, including a repeat of the current one, so the caller may
        // receive the same value more than once.
        click(gender)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system recreates (after rotation, or for a restored process) is built
        // without the caller's callback, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        binding.root.delayClick {
            dismissAllowingStateLoss()
        }
        binding.clLayout.delayClick {
            // consume clicks on the content so they don't dismiss the dialog
        }
        setViewClick(
            binding.ivAvatarL,
            binding.tvG,
            binding.ivGL,
        ) {
            selectGender(GENDER_WOMAN)
        }
        setViewClick(
            binding.ivAvatarR,
            binding.tvB,
            binding.ivBR,
        ) {
            selectGender(GENDER_MAN)
        }
        // This runs after the click handlers are set, and it still runs when the dialog is closing
        // after being recreated.
        selectGender(genderType)
    }

}
