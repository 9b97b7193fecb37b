/*
 * Holds a user's community profile as a serializable value and turns two raw fields into display
 * values: default text for an empty signature, and an icon for the gender code.
 */
package com.telrolin.nock.ui.community.model

import com.telrolin.nock.R
import java.io.Serializable

data class MineCommunityData(
    val name: String,
    val auth: String,
    val gender: Int,
    val certification: String,
    val showBadge: Boolean,
    val id: Int,
    val avatar: String,
    val signature: String,
    val likeCount: Int,
    val fansCount: Int,
    val followCount: Int,
    val circleList: List<ChosenCircleData>,
    val unReadCount: Int,
    var nick_name_list:List<*>? = null,
    val head_portrait_list:List<*>? = null,
    val kuang:String,
) : Serializable {
    fun formatSignature(): String {
        // Only an empty string gets the default text; a whitespace-only signature is returned
        // unchanged.
        return if (signature.isEmpty()) defaultSignature else signature
    }

    fun genderIcon(): Int {
        // Codes 1 and 2 map to icons; any other code, including genderUnknown (0), returns 0
        // instead of a drawable.
        return when (gender) {
            genderMan -> R.drawable.icon_man
            genderWoman -> R.drawable.icon_woman
            else -> 0
        }
    }

    companion object {
        private const val defaultSignature = "听说有签名的人更加容易被关注"
        const val genderMan = 1
        const val genderWoman = 2
        const val genderUnknown = 0
    }
}
