/*
 * Offers a choice between one-tap login with the device's phone number and SMS-code login, gated
 * by a consent checkbox. Each login button calls checkPrivacy first. Phone login opens
 * LoginActivity, while oneKeyLogin applies the theme and opens the operator auth page. A
 * successful auth gives a token, which flashLogin posts as JSON to bindPhone, and the code in the
 * reply decides between a toast and a saved login. The screen registers in ActivityStack by class
 * name so other code can close it.
 */
package com.telrolin.nock.ui.register

import android.content.Intent
import android.os.Bundle
import app.api.NockApiRepository
import app.extension.delayClick
import app.util.ActivityStack
import app.util.LoginHelper
import app.util.ShanYanLoginViewBuilder
import app.util.ToastUtils
import com.alibaba.fastjson.JSONObject
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.quatatec.babycare.base.binding.BindingActivity
import com.telrolin.nock.activity.LoginActivity
import com.telrolin.nock.bean.phone_loginbean
import com.telrolin.nock.databinding.ActivitySelectLoginBinding
import com.telrolin.nock.net.DefaultObserver
import com.telrolin.nock.ui.register.util.PrivacyHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 选择登录方式: 本机号码一键登录 或 手机验证码登录
 */
class SelectLoginActivity : BindingActivity<ActivitySelectLoginBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 登录后和退出登录时按这个名字关闭本页
        ActivityStack.getInstance().addActivity(javaClass.simpleName, this)
        PrivacyHelper.renderingPrivacy(this, binding.tvPrivacy)
        // Consent is only the view's selected flag, flipped on each tap; it is not stored anywhere
        // else.
        binding.imgCheck.delayClick { it.isSelected = !it.isSelected }
        binding.tvPhoneLogin.delayClick {
            if (checkPrivacy()) startActivity(Intent(this, LoginActivity::class.java))
        }
        binding.tvOneKeyLogin.delayClick {
            if (checkPrivacy()) oneKeyLogin()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.getInstance().removeActivity(javaClass.simpleName, this)
    }

    /**
     * Without consent it shows a toast and returns false; with consent it returns true silently.
     */
    private fun checkPrivacy(): Boolean {
        if (!binding.imgCheck.isSelected) ToastUtils.show2("请先阅读并同意用户协议和隐私政策")
        return binding.imgCheck.isSelected
    }

    private fun oneKeyLogin() {
        // The theme is rebuilt from this activity before each open; the first listener then
        // reports opening the page, the second the user's action on it.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanLoginViewBuilder.buildShanYanLoginView(this), null)
        // 1000: 成功 (授权页拉起 / 取到运营商 token), 1011: 用户取消
        OneKeyLoginManager.getInstance().openLoginAuth(false, { code, _ ->
            if (code != 1000) ToastUtils.show2("一键登录失败，请使用手机号登录")
        }) { code, result ->
            if (code == 1000) {
                // result is a JSON string; with no token key, fastjson's getString yields null,
                // and that null is still sent.
                flashLogin(JSONObject.parseObject(result).getString("token"))
            } else if (code != 1011) {
                // Cancel stays silent; every other failure code shows the same fallback toast.
                ToastUtils.show2("一键登录失败，请使用手机号登录")
            }
        }
    }

    private fun flashLogin(token: String?) {
        val params = JSONObject()
        params["token"] = token
        // The body is {"token": ...} sent with a UTF-8 JSON media type.
        val body = params.toJSONString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        NockApiRepository().bindPhone(body).subscribe(object : DefaultObserver<phone_loginbean>() {
            override fun onSuccess(data: phone_loginbean) {
                // The auth page is closed first on both the success and the error path.
                OneKeyLoginManager.getInstance().finishAuthActivity()
                // A null inner data or code falls to else and is handled as a successful login.
                when (data.data?.code) {
                    401 -> ToastUtils.show2("账号存在违规，已禁用")
                    403 -> ToastUtils.show2("一键登录失败，请使用手机号登录")
                    else -> {
                        LoginHelper.saveLoginAndNavigate(data, this@SelectLoginActivity)
                        // Closes this screen after handing the login to LoginHelper.
                        finish()
                    }
                }
            }

            override fun handleError(reason: DefaultObserver.ExceptionReason) {
                OneKeyLoginManager.getInstance().finishAuthActivity()
                ToastUtils.show2("一键登录失败，请使用手机号登录")
            }
        })
    }
}
