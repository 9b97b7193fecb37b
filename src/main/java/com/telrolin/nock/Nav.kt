/*
 * Nav collects navigation helpers: most build an explicit Intent for one screen, pack arguments
 * into extras with bundleOf, and hand it to the host's go2Next, optionally with an ActivityResult
 * callback, or to Context.startActivity. The camera entries first request camera, audio and
 * storage permissions through SoulPermission, and only the listener's success callback opens
 * CameraActivity. The post detail entries first query the post in checkPost on the host's
 * lifecycleScope and open the detail screen only when the status code is 200. Some entries close
 * an existing screen through ActivityStack first, and toCommunity posts a RefreshEvent instead of
 * navigating when the id is the signed-in user's.
 */
package com.telrolin.nock

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.ixnovik.api.TemplateDetailBean
import com.ixnovik.api.UserProfileBean
import com.ixnovik.api.apiService
import com.telrolin.nock.activity.AboutNock
import com.telrolin.nock.activity.CameraActivity
import com.telrolin.nock.activity.LocalVideoPlayerActivity
import com.telrolin.nock.activity.MainActivity
import com.telrolin.nock.activity.MsgKlLikeListActivity
import com.telrolin.nock.activity.MsgKlLikeListActivity2
import com.telrolin.nock.activity.MyFansActivity
import com.telrolin.nock.activity.SafeActivity
import com.telrolin.nock.activity.SettingActivity
import com.telrolin.nock.activity.SignInActivity
import com.telrolin.nock.activity.SubmitActivity
import com.telrolin.nock.activity.TaskApplayListActivity
import com.telrolin.nock.activity.WebActivity
import com.telrolin.nock.ui.chat.MessageListActivity
import com.telrolin.nock.ui.chat.NewFansActivity
import com.telrolin.nock.ui.chat.NewLikeActivity
import com.telrolin.nock.ui.chat.NewReplyActivity
import com.telrolin.nock.ui.chat.NewSysMessageActivity
import com.telrolin.nock.ui.chat.SingleChatActivity
import com.telrolin.nock.ui.community.CommunityActivity
import com.telrolin.nock.ui.community.PhotographTemplateActivity
import com.telrolin.nock.ui.community.ReportActivity
import com.telrolin.nock.ui.community.SearchFriendActivity
import com.telrolin.nock.ui.community.TopicActivity
import com.telrolin.nock.ui.register.EditInformationStepOneActivity
import com.telrolin.nock.ui.register.EditInformationStepTwoActivity
import com.telrolin.nock.ui.register.SelectCircleV2Activity
import com.telrolin.nock.ui.register.SelectFollowV2Activity
import com.telrolin.nock.ui.zone.ZoneDetailPageActivity
import app.event.RefreshEvent
import app.prefs.AppPrefs
import com.telrolin.nock.base.MyApplication
import app.extension.intOrZero
import app.extension.stringOrEmpty
import app.ui.navigation.ActivityOrFragmentHost
import app.ui.navigation.getActivity
import app.ui.navigation.go2Next
import app.util.ActivityStack
import app.util.ImageUrlHelper
import app.util.ToastUtils
import toast.toast
import kotlinx.coroutines.launch

/**
 * Declares no fields, so every call depends only on its arguments and the host it is given, and
 * calls do not affect one another through this object.
 */
object Nav {

    // ═══════════════ 创作 ═══════════════
    fun toPostureCamera(baseView: ActivityOrFragmentHost, bean: TemplateDetailBean?) {
        // The four permissions are requested together, and PostureCameraCallback is the only path
        // to CameraActivity, so nothing opens until the result arrives.
        SoulPermission.getInstance()
            .checkAndRequestPermissions(
                Permissions.build(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                PostureCameraCallback(baseView, bean)
            )
    }


    /**
     * Keeps the host and template until the permission result arrives. The template may be null,
     * and then every extra comes from the intOrZero or stringOrEmpty fallback.
     */
    class PostureCameraCallback(
        private val baseView: ActivityOrFragmentHost,
        private val bean: TemplateDetailBean?
    ) : CheckRequestPermissionsListener {
        override fun onAllPermissionOk(allPermissions: Array<Permission>) {
            // Both sizes are null when bean or its extra is null, and they become extras only
            // after passing through intOrZero.
            val pic_width: Int? = bean?.extra?.width
            val pic_height: Int? = bean?.extra?.height
            // posture_id goes in as a String made from the id, for example "15", while
            // posture_width and posture_height stay numeric. CameraActivity must read each key
            // with the matching type.
            val pairs = arrayOf(
                Pair("posture_id", bean?.id.intOrZero().toString()),
                Pair("back_pic", bean?.back_pic.stringOrEmpty()),
                Pair("plate_pic", bean?.plate_pic.stringOrEmpty()),
                Pair("posture_width", pic_width.intOrZero()),
                Pair("posture_height", pic_height.intOrZero())
            )
            val intent = Intent(baseView.getActivity(), CameraActivity::class.java)
            intent.putExtras(bundleOf(*pairs))
            // Passing null means no ActivityResult is routed back to the caller.
            baseView.go2Next(intent, null)
        }

        /**
         * If any one of the four permissions is refused, control ends here: a toast shows and no
         * screen opens.
         */
        override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
            ToastUtils.show2("授权失败")
        }
    }


    /**
     * Requests the same four permissions as toPostureCamera. Only the extras differ, so
     * CameraActivity receives either the template keys or topicId.
     */
    fun toTopicCamera(baseView: ActivityOrFragmentHost, topicId: String) {
        SoulPermission.getInstance()
            .checkAndRequestPermissions(
                Permissions.build(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                TopicCameraCallback(baseView, topicId)
            )
    }

    class TopicCameraCallback(
        private val baseView: ActivityOrFragmentHost,
        private val topicId: String
    ) : CheckRequestPermissionsListener {
        override fun onAllPermissionOk(allPermissions: Array<Permission>) {
            // topicId is passed through unchanged, with no check for an empty string.
            val pairs = arrayOf(Pair("topicId", topicId))
            val intent = Intent(baseView.getActivity(), CameraActivity::class.java)
            intent.putExtras(bundleOf(*pairs))
            baseView.go2Next(intent, null)
        }

        override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
            ToastUtils.show2("授权失败")
        }
    }


    /**
     * Unlike the camera entries, no permission check is made before SubmitActivity opens.
     */
    fun toSubmit(baseView: ActivityOrFragmentHost, topicId: String) {
        val pairs = arrayOf(Pair("topicId", topicId))
        val intent = Intent(baseView.getActivity(), SubmitActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, null)
    }

    // ═══════════════ 主入口 ═══════════════
    fun toMain(context: ActivityOrFragmentHost) {
        // An empty pair array yields an empty Bundle, so putExtras adds nothing. The other
        // argument-less entries repeat this pattern.
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(context.getActivity(), MainActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        context.go2Next(intent, null)
    }

    // ═══════════════ 认证 ═══════════════
    fun toEditInformationStepOne(context: Context) {
        // Takes a plain Context rather than a host, so it can start from a non-Activity context.
        val intent = Intent(context, EditInformationStepOneActivity::class.java)
        // CLEAR_TASK works only together with NEW_TASK. Together they clear the current task, so
        // EditInformationStepOneActivity becomes its root and Back cannot return to earlier
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun toEditInformationStepTwo(context: ActivityOrFragmentHost, bean: UserProfileBean?) {
        val intent = Intent(context.getActivity(), EditInformationStepTwoActivity::class.java)
        // The receiving screen must read this object back under the same "use_profile" key. A null
        // bean is stored as a null extra.
        intent.putExtra("use_profile", bean)
        // Relies on go2Next's default for the omitted second argument, unlike the other calls,
        // which pass null explicitly.
        context.go2Next(intent)
    }

    fun toSelectCircle(context: ActivityOrFragmentHost) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(context.getActivity(), SelectCircleV2Activity::class.java)
        intent.putExtras(bundleOf(*pairs))
        context.go2Next(intent, null)
    }

    fun toSelectFollow(context: ActivityOrFragmentHost) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(context.getActivity(), SelectFollowV2Activity::class.java)
        intent.putExtras(bundleOf(*pairs))
        context.go2Next(intent, null)
    }

    // ═══════════════ 设置 ═══════════════
    fun toSettings(context: ActivityOrFragmentHost) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(context.getActivity(), SettingActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        context.go2Next(intent, null)
    }

    fun toSafe(context: ActivityOrFragmentHost) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(context.getActivity(), SafeActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        context.go2Next(intent, null)
    }

    fun toAbout(context: ActivityOrFragmentHost) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(context.getActivity(), AboutNock::class.java)
        intent.putExtras(bundleOf(*pairs))
        context.go2Next(intent, null)
    }

    fun toMyFans(context: ActivityOrFragmentHost) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(context.getActivity(), MyFansActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        context.go2Next(intent, null)
    }

    fun toSignIn(baseView: ActivityOrFragmentHost) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(baseView.getActivity(), SignInActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, null)
    }

    fun toWeb(baseView: ActivityOrFragmentHost, title: String, url: String) {
        val pairs = arrayOf(Pair("webTitle", title), Pair("webUrl", url))
        val intent = Intent(baseView.getActivity(), WebActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, null)
    }

    fun toSearchFriend(baseView: ActivityOrFragmentHost) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(baseView.getActivity(), SearchFriendActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, null)
    }

    // ═══════════════ 社区 ═══════════════
    fun toNewReply(baseView: ActivityOrFragmentHost, callback: ((ActivityResult) -> Unit)? = null) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(baseView.getActivity(), NewReplyActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, callback)
    }

    fun toNewFans(baseView: ActivityOrFragmentHost, callback: ((ActivityResult) -> Unit)? = null) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(baseView.getActivity(), NewFansActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, callback)
    }

    fun toNewLike(baseView: ActivityOrFragmentHost, callback: ((ActivityResult) -> Unit)? = null) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(baseView.getActivity(), NewLikeActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, callback)
    }

    fun toNewSysMessage(baseView: ActivityOrFragmentHost, callback: ((ActivityResult) -> Unit)? = null) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(baseView.getActivity(), NewSysMessageActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, callback)
    }

    fun toMessageList(baseView: ActivityOrFragmentHost) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(baseView.getActivity(), MessageListActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, null)
    }

    /**
     * Unlike most entries, the ids travel as Int extras, so SingleChatActivity must read them with
     * getInt-style accessors.
     */
    fun toSingleChat(context: Context, selfId: Int, otherId: Int) {
        val pairs = bundleOf("selfId" to selfId, "otherId" to otherId)
        val intent = Intent(context, SingleChatActivity::class.java)
        intent.putExtras(pairs)
        // Starting an activity from a non-Activity context, such as the Application, needs
        // NEW_TASK. An Activity context keeps the chat inside the caller's task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun toCommunity(baseView: ActivityOrFragmentHost, userId: String) {
        // Compares the stored user id as text. For example, a stored 42 with userId "42" takes the
        // else branch, while "43" or "042" opens CommunityActivity.
        if (AppPrefs.getUserId(MyApplication.getInstanceContext()).toString() != userId) {
            // Asks ActivityStack to finish the CommunityActivity matched by this name string
            // before the new one is started.
            ActivityStack.getInstance().finishActivity("CommunityActivity")
            val pairs = arrayOf(Pair("userId", userId))
            val intent = Intent(baseView.getActivity(), CommunityActivity::class.java)
            intent.putExtras(bundleOf(*pairs))
            baseView.go2Next(intent, null)
        } else {
            // For the user's own id no screen opens; RefreshEvent(2) goes to EventBus subscribers
            // instead.
            org.greenrobot.eventbus.EventBus.getDefault().post(RefreshEvent(2))
        }
    }

    fun toTopic(baseView: ActivityOrFragmentHost, topicId: String) {
        val pairs = arrayOf(Pair("topicId", topicId))
        val intent = Intent(baseView.getActivity(), TopicActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, null)
    }

    fun toReport(baseView: ActivityOrFragmentHost, postId: String) {
        // post_id is converted to Int?: "12" gives 12, while a non-numeric id such as "abc" is
        // stored as null. resource is always 3 here.
        val pairs = arrayOf(Pair("post_id", postId.toIntOrNull()),Pair("resource",3))
        val intent = Intent(baseView.getActivity(), ReportActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, null)
    }

    /**
     * The activity class name TaskApplayListActivity is used as it stands. The callback works as
     * in toNewReply.
     */
    fun toTaskApplyList(baseView: ActivityOrFragmentHost, callback: ((ActivityResult) -> Unit)? = null) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(baseView.getActivity(), TaskApplayListActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, callback)
    }

    fun toMsgKlLikeList(baseView: ActivityOrFragmentHost, callback: ((ActivityResult) -> Unit)? = null) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(baseView.getActivity(), MsgKlLikeListActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, callback)
    }


    fun toMsgKlLikeList2(baseView: ActivityOrFragmentHost, callback: ((ActivityResult) -> Unit)? = null) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(baseView.getActivity(), MsgKlLikeListActivity2::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, callback)
    }

    /**
     * Opens MyFansActivity with the same empty extras as toMyFans.
     */
    fun toMyFansAlternate(context: ActivityOrFragmentHost) {
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(context.getActivity(), MyFansActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        context.go2Next(intent, null)
    }

    /**
     * Returns before the check completes. Navigation happens later inside checkPost's coroutine,
     * and only if the post status code is 200.
     */
    fun toPostDetailAndCheckReply(context: ActivityOrFragmentHost, id: String, replyId: String) {
        checkPost(context, id) {
            if (it) {
                val pairs = arrayOf(Pair("id", id),Pair("replyId", replyId))
                val intent = Intent(context.getActivity(), ZoneDetailPageActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                context.go2Next(intent, null)
            }
        }
    }

    @JvmOverloads
    fun toPostDetail(context: ActivityOrFragmentHost, id: String, callback: ((ActivityResult) -> Unit)? = null) {
        // The callback reaches go2Next only when the post exists; otherwise the caller never hears
        // back through it.
        checkPost(context, id) {
            if (it) {
                val pairs = arrayOf(Pair("id", id))
                val intent = Intent(context.getActivity(), ZoneDetailPageActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                context.go2Next(intent, callback)
            }
        }
    }

    fun toPhotographTemplate(baseView: ActivityOrFragmentHost, templateId: String) {
        val pairs = arrayOf(Pair("templateId", templateId))
        val intent = Intent(baseView.getActivity(), PhotographTemplateActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        baseView.go2Next(intent, null)
    }


    /**
     * Takes a plain Context and calls startActivity directly, without the NEW_TASK check that
     * toSingleChat makes.
     */
    fun toLocalVideoPlayer(context: Context, resourceId: String?) {
        // Finishes any LocalVideoPlayerActivity matched by this name before the new player starts.
        ActivityStack.getInstance().finishActivity("LocalVideoPlayerActivity")
        val intent = Intent(context, LocalVideoPlayerActivity::class.java)
        val bundle = Bundle()
        // The "path" extra carries whatever ImageUrlHelper.getVideoUrl returns for resourceId.
        // resourceId may be null, so the player must cope with whatever that call yields for null.
        bundle.putString("path", ImageUrlHelper.getVideoUrl(context, resourceId))
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    // ═══════════════ 私有：社区依赖 ═══════════════
    /**
     * 查询动态状态：200 回调 true，其余情况先提示再回调 false；请求异常时只打印堆栈。
     */
    private fun checkPost(context: ActivityOrFragmentHost, id: String, callback: (Boolean) -> Unit) {
        // Precondition: the host must also be a LifecycleOwner, or this cast throws
        // ClassCastException before any request starts.
        val lifecycleOwner = context as androidx.lifecycle.LifecycleOwner
        // The request is tied to the host's lifecycle. If the host is destroyed first, the
        // coroutine is cancelled and callback is not called.
        lifecycleOwner.lifecycleScope.launch {
            try {
                // Only the code field of the response is read. The post data itself is fetched
                // again by the detail screen using the id extra.
                val postStatusBean = apiService().getPostDetail(id)
                // For example, code 404001 shows the deleted-post toast and calls back false,
                // while any code other than 200 or 404001 shows the network toast.
                when (postStatusBean.code) {
                    200 -> callback(true)
                    404001 -> { "此动态已被删除".toast(); callback(false) }
                    else -> { "网络异常，请稍后再试".toast(); callback(false) }
                }
            } catch (e: Throwable) {
                // Because the callback is skipped on failure, the caller gets neither true nor
                // false and no toast appears.
                e.printStackTrace()
            }
        }
    }
}
