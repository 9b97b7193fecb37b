/*
 * Top-level helpers that each start one screen from an activity that may be null, and do nothing
 * when it is null. The fans screen gets a type, a name and a user id in one extras bundle.
 */
package core

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.telrolin.nock.activity.EditUserDes
import com.telrolin.nock.activity.EditUserInfoActivity
import com.telrolin.nock.activity.MyFansActivity

/** type 1 opens the follow tab, 2 the fans tab. */
fun gotoFansAttention(activity: Activity?, type: Int, name: String, userId: Int) {
    activity ?: return
    val intent = Intent(activity, MyFansActivity::class.java)
    // The user id is put as a String, so the receiving screen must read it back as a string.
    intent.putExtras(bundleOf("type" to type, "name" to name, "user_id" to userId.toString()))
    activity.startActivity(intent)
}

fun gotoLookMyAvatar(activity: Activity?) {
    activity?.startActivity(Intent(activity, EditUserInfoActivity::class.java))
}

fun gotoMoodList(activity: Activity?, signature: String) {
    activity?.startActivity(Intent(activity, EditUserDes::class.java).putExtra("des", signature))
}
