package com.telrolin.nock.ui.register.repo

import app.base.common.util.AppContextHolder
import app.util.activity.ActivityTracker
import app.photo.picker.PhotoSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixnovik.api.UserProfileBean
import com.ixnovik.api.apiService
import com.telrolin.nock.net.api.requestApi
import f.t.a.a.v0.l_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import m.c0
import m.w
import q.a.a.e_2
import java.io.File
import kotlin.coroutines.resume

class PhotoRepo {

    /**
     * Each step returns null on cancel or failure, stopping the chain before any upload or profile
     * update.
     */
    suspend fun modifyAvatar(): UserProfileBean? {
        val s = pickPhoto() ?: return null
        val file = compress(s) ?: return null
        val url = upload(file) ?: return null
        return updateMyAvatarApi(url)
    }

    /**
     * If there is no top activity the picker is never shown and the continuation never resumes, so
     * the caller stays suspended until cancelled.
     */
    suspend fun pickPhoto(): String? = suspendCancellableCoroutine { continuation ->
        ActivityTracker.getTopActivity()?.let {
            PhotoSelector.pick(it, PickCallback(continuation))
        }
    }

    suspend fun updateMyAvatarApi(url: String): UserProfileBean? {
        // Only the avatar field is set; the other profile fields are sent as null.
        val bean = UserProfileBean(url, null, null, null, null, null, null, null)
        return requestApi { apiService.updateUserProfile(bean) }
    }

    suspend fun upload(file: File): String? {
        val map = HashMap<String, c0>()
        map["content_type"] = c0.a.b("avatar", w.e.d("multipart/form-data"))
        // The file name is embedded in the multipart part name
        map["file\"; filename=\"${file.name}"] = c0.a.a(file, w.e.d("image/jpg"))
        val res = com.quatatec.babycare.net.launchApi { apiService.uploadFile(map) }
        return res?.url
    }

    suspend fun compress(path: String): File? = withContext(Dispatchers.IO) {
        // Compression runs on the IO dispatcher; only the first output file is returned.
        e_2.n(AppContextHolder.getContext()).p(path).k()[0]
    }

    class PickCallback(private val continuation: CancellableContinuation<String?>) : l_2<LocalMedia> {

        override fun a(result: MutableList<LocalMedia>?) {
            // Only the first selected item is used; an empty list throws.
            continuation.resume(result?.get(0)?.j())
        }

        override fun onCancel() {
            continuation.resume(null)
        }
    }
}
