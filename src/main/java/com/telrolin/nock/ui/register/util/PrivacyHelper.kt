/*
 * Builds the tappable consent sentence for registration: both bracketed titles in one
 * SpannableString get a click span in the main color that opens the matching web page.
 */
package com.telrolin.nock.ui.register.util

import android.text.SpannableString
import android.widget.TextView
import app.base.common.extension.clickSpan
import app.base.common.extension.setSpannedText
import app.ui.navigation.ActivityOrFragmentHost
import app.net.api.ConfigKeys
import com.telrolin.nock.Nav
import com.telrolin.nock.R

object PrivacyHelper {
    fun renderingPrivacy(baseView: ActivityOrFragmentHost, tv: TextView) {
        val serviceAgreement = "《用户协议》"
        val privacyPolicy = "《隐私政策》"
        val phrase = "已经阅读并同意" + serviceAgreement + privacyPolicy

        val bananaColor = tv.context.getColor(R.color.main_color)
        val spannable = SpannableString.valueOf(phrase)
        // The ConfigKeys URL is read inside the callback, so it is fetched on each tap, not once
        // when the text is rendered.
        spannable.clickSpan(serviceAgreement, bananaColor) {
            Nav.toWeb(baseView, "用户协议", ConfigKeys.userAgreement())

        }
        spannable.clickSpan(privacyPolicy, bananaColor) {
            Nav.toWeb(baseView, "隐私政策", ConfigKeys.privacyPolicy())

        }
        tv.setSpannedText(spannable)
    }
}
