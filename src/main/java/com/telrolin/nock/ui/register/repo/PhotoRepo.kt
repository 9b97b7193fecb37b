/*
 * Changes the user's avatar in four suspending steps: pick a gallery image, compress it on the IO
 * dispatcher, upload it as multipart to get a URL, then send that URL in a profile update. Each
 * step yields null on cancel or failure, and modifyAvatar stops at the first null. PickCallback
 * turns the gallery's listener into a coroutine result by resuming the suspended continuation.
 */
package com.telrolin.nock.ui.register.repo

import com.telrolin.nock.base.MyApplication
import app.util.activity.ActivityTracker
import app.picture.PictureLauncher
import com.luck.picture.lib.entity.LocalMedia
import com.ixnovik.api.UserProfileBean
import com.ixnovik.api.apiService
import com.telrolin.nock.net.api.launchApi
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.Luban
import java.io.File
import kotlin.coroutines.resume

class PhotoRepo {

    suspend fun modifyAvatar(): UserProfileBean? {
        val s = pickPhoto() ?: return null
        val file = compress(s) ?: return null
        val url = upload(file) ?: return null
        return updateMyAvatarApi(url)
    }

    /**
     * Suspends until PickCallback resumes the continuation with a picked path or null.
     */
    suspend fun pickPhoto(): String? = suspendCancellableCoroutine { continuation ->
        ActivityTracker.getTopActivity()?.let {
            PictureLauncher.openGalleryForResult(it, PickCallback(continuation))
        }
    }

    suspend fun updateMyAvatarApi(url: String): UserProfileBean? {
        // Only the first constructor field carries the uploaded URL; the other seven are passed as
        // null.
        val bean = UserProfileBean(url, null, null, null, null, null, null, null)
        return launchApi { apiService().updateProfile(bean) }
    }

    suspend fun upload(file: File): String? {
        val map = HashMap<String, RequestBody>()
        map["content_type"] = "avatar".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file name is embedded in the multipart part name
        map["file\"; filename=\"${file.name}"] = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        val res = launchApi { apiService().uploadAvatar(map) }
        return res?.url
    }

    suspend fun compress(path: String): File? = withContext(Dispatchers.IO) {
        // Only one path is loaded, so the first compressed file is the one returned.
        Luban.with(MyApplication.getInstanceContext()).load(path).get()[0]
    }

    class PickCallback(private val continuation: CancellableContinuation<String?>) : OnResultCallbackListener<LocalMedia> {

        override fun onResult(result: MutableList<LocalMedia>?) {
            // Resumes with the cropped path of the first selected item, or null if the result list
            // is null.
            continuation.resume(result?.get(0)?.cutPath)
        }

        override fun onCancel() {
            // Cancelling the picker resumes with null, so modifyAvatar returns null.
            continuation.resume(null)
        }
    }
}
