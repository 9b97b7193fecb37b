/*
 * Holds a community user's profile, counts, circles, rename status and avatar frame, with helpers
 * that check the rename status and map the gender code to a drawable.
 */
package app.community.user

import com.telrolin.nock.R
import com.telrolin.nock.ui.community.model.ChosenCircleData

data class CommunityData(
    val userId: Int,
    val name: String,
    val auth: String,
    val gender: Int,
    val certification: String,
    val showBadge: Boolean,
    val nockId: Int,     //贴贴号
    val avatar: String,
    val signature: String, //签名
    val likeCount: Int,     //获赞
    val fansCount: Int,     // 粉丝数
    val followCount: Int,   // 关注数
    val circleList: List<ChosenCircleData>,
    var status: Int,    //0: 没有使用过随机改名功能， 1: 使用过随机改名功能之后点击了保存,  2: 使用 过随机改名功能之后又点击了使...功能
    var nick_name_list: List<*>? = null,
    val head_portrait_list: List<*>? = null,
    val kuang: String  //头像框
) {
    companion object {
        const val genderUnknown = 0
        const val genderMan = 1
        const val genderWoman = 2
    }
    /**
     * False for 0 and for any value other than 1 or 2.
     */
    fun isStatusValid() = (status == 1 || status == 2)

    fun getGenderIcon(): Int {
        if (gender == genderMan) {
            return R.drawable.icon_man
        }
        if (gender == genderWoman) {
            return R.drawable.icon_woman
        }
        // Reached for genderUnknown and any other code, so callers should treat 0 as no icon.
        return 0
    }
}
