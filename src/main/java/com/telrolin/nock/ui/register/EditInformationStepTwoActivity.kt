/*
 * Second profile-completion screen. It shows the profile passed from step one and lets the user
 * change the avatar and pick a gender in a dialog. On next it saves only the gender, then moves to
 * circle selection.
 */
package com.telrolin.nock.ui.register

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.extension.delayClick
import app.extension.intOrZero
import com.ixnovik.api.UserProfileBean
import com.ixnovik.api.apiService
import com.quatatec.babycare.base.binding.BindingActivity
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ActivityEditInformationStepTwoBinding
import com.telrolin.nock.net.api.launchApi
import com.telrolin.nock.ui.register.dialog.DialogChooseGender
import com.telrolin.nock.ui.register.repo.PhotoRepo
import com.telrolin.nock.utils.loadAvatar
import kotlinx.coroutines.launch
import toast.Toaster

/**
 * 完善资料第二步: 确认头像和性别
 */
class EditInformationStepTwoActivity : BindingActivity<ActivityEditInformationStepTwoBinding>() {
    /**
     * Gender currently shown; showGender is the only writer, so this field and the label stay in
     * step.
     */
    private var gender = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null; the ?. calls below then load a null avatar URL, show no
        // nickname and start gender at 0.
        val profile = intent.getSerializableExtra("use_profile") as UserProfileBean?
        binding.ivChooseAvatar.loadAvatar(profile?.avatar_url)
        binding.tvNickName.text = profile?.nickname
        showGender(profile?.gender.intOrZero())
        binding.ivChooseAvatar.delayClick { chooseAvatar() }
        binding.tvChooseAvatar.delayClick { chooseAvatar() }
        binding.tvChooseGender.delayClick {
            // The dialog opens on the current gender, or on GENDER_MAN when none is set, and its
            // choice goes through showGender.
            DialogChooseGender(if (gender == 0) DialogChooseGender.GENDER_MAN else gender) { showGender(it) }
                .show(supportFragmentManager, "DialogChooseGender")
        }
        binding.tvNext.delayClick {
            lifecycleScope.launch {
                val bean = launchApi {
                    // Sends only the gender, since the nickname was saved in step one; all other
                    // arguments are null.
                    apiService().updateProfile(UserProfileBean(null, null, gender, null, null, null, null, null))
                }
                if (bean != null) Nav.toSelectCircle(this@EditInformationStepTwoActivity) else Toaster.show("保存失败")
            }
        }
    }

    private fun showGender(gender: Int) {
        this.gender = gender
        // Any value other than the two dialog constants shows an empty label, yet is still stored
        // in gender and sent on next.
        binding.tvChooseGender.text = when (gender) {
            DialogChooseGender.GENDER_MAN -> "男"
            DialogChooseGender.GENDER_WOMAN -> "女"
            else -> ""
        }
    }

    /**
     * Only the image view is updated; the profile read from the intent is left as it was.
     */
    private fun chooseAvatar() {
        lifecycleScope.launch {
            PhotoRepo().modifyAvatar()?.let { binding.ivChooseAvatar.loadAvatar(it.avatar_url) }
        }
    }
}
