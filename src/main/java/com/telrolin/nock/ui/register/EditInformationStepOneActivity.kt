/*
 * First profile-completion screen. It prefills avatar, nickname and gender from the current
 * profile and lets the user replace the avatar. On next it checks the input, sends nickname and
 * gender to the API, and opens step two with the profile the update returns.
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
import com.telrolin.nock.databinding.ActivityEditInformationStepOneBinding
import com.telrolin.nock.net.api.launchApi
import com.telrolin.nock.ui.register.repo.PhotoRepo
import com.telrolin.nock.utils.loadAvatar
import kotlinx.coroutines.launch
import toast.Toaster

/**
 * 完善资料第一步: 头像、昵称、性别
 */
class EditInformationStepOneActivity : BindingActivity<ActivityEditInformationStepOneBinding>() {
    /**
     * Last profile from the initial load or from an avatar change.
     */
    private var profile: UserProfileBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefill runs asynchronously, so text typed before the profile arrives is overwritten by
        // setText.
        lifecycleScope.launch {
            profile = launchApi { apiService().getMyProfile() }
            profile?.let {
                binding.ivChooseAvatar.loadAvatar(it.avatar_url)
                binding.tvNickName.setText(it.nickname)
                // A missing gender becomes 0, which next() treats as not chosen.
                binding.selectGenderView.gender = it.gender.intOrZero()
            }
        }
        binding.ivChooseAvatar.delayClick { chooseAvatar() }
        binding.tvChooseAvatar.delayClick { chooseAvatar() }
        binding.tvNext.delayClick { next() }
    }

    /**
     * A null result from modifyAvatar changes neither the field nor the image.
     */
    private fun chooseAvatar() {
        lifecycleScope.launch {
            PhotoRepo().modifyAvatar()?.let {
                profile = it
                binding.ivChooseAvatar.loadAvatar(it.avatar_url)
            }
        }
    }

    private fun next() {
        val nickname = binding.tvNickName.text.toString().trim()
        val gender = binding.selectGenderView.gender
        // The text is trimmed first, so a whitespace-only nickname is rejected like an empty one.
        if (nickname.isEmpty()) {
            Toaster.show("请输入昵称")
            return
        }
        // 0 is the unselected gender; either picked icon gives a non-zero value.
        if (gender == 0) {
            Toaster.show("请选择性别")
            return
        }
        lifecycleScope.launch {
            val bean = launchApi {
                // Only nickname and gender are filled; all other constructor arguments are null.
                apiService().updateProfile(UserProfileBean(null, nickname, gender, null, null, null, null, null))
            }
            // Step two receives the profile returned by the update, not the one loaded here.
            if (bean != null) {
                Nav.toEditInformationStepTwo(this@EditInformationStepOneActivity, bean)
            } else {
                Toaster.show("保存失败")
            }
        }
    }
}
