/*
 * Lets an activity pick an image from the gallery and upload a compressed copy of it. pickPhoto
 * asks for the storage permission and opens the picker only if the user grants it. The picker
 * returns the chosen Uri through PickResultCallback. compressUpload then compresses that Uri into
 * the app cache directory and uploads the result on the IO dispatcher. It returns the server's
 * url.
 */
package com.ixnovik.chat.photo

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.ixnovik.api.apiService
import com.telrolin.nock.net.api.launchApi
import toast.toast
import lib.base.util.file.UriUtils
import app.log2.AppLog
import com.telrolin.nock.base.MyApplication
import lib.core.app.util.permission.PermissionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.Luban
import java.io.File

object PhotoUtils {
    private const val logTag = "PhotoUtils"

    private fun startImagePicker(activity: FragmentActivity, onSelect: (Uri) -> Unit) {
        // 用相册选择
        val albumIntent = Intent(
            Intent.ACTION_PICK,
            null
        )
        albumIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        val pickResultCallback = PickResultCallback(onSelect)
        // The launcher is registered on the activity's registry under the fixed key "pickPhoto"
        // and launched at once. Because it does not go through registerForActivityResult, this
        // works after the activity has been created.
        activity.activityResultRegistry.register("pickPhoto",
            ActivityResultContracts.StartActivityForResult(),
            pickResultCallback
        ).launch(albumIntent)
    }

    /**
     * Resolves the Uri to a filesystem path, and Luban writes a compressed copy into cacheDir. The
     * first output file is returned. get() compresses synchronously, so this should run off the
     * main thread, as compressUpload does.
     */
    fun compressImage(uri: Uri): File {
        val path: String = UriUtils.getPath(MyApplication.getInstanceContext(), uri)
        return Luban.with(MyApplication.getInstanceContext())
            .load(path)
            .setTargetDir(MyApplication.getInstanceContext().cacheDir.absolutePath)
            .get()[0]
    }

    suspend fun compressUpload(uri: Uri): String? {
        AppLog.logFlow(logTag, "compressUpload, uri = $uri")
        // Exceptions from compressing or uploading propagate to the caller. The result is null
        // when launchApi yields null or the response has no url.
        val result = withContext(Dispatchers.IO) {
            val composedFile = compressImage(uri)
            AppLog.logFlow(logTag, "compressUpload, file = $composedFile")
            val url = upload(composedFile)
            AppLog.logFlow(logTag, "compressUpload, url = $url")
            url
        }
        return result
    }

    fun pickPhoto(activity: FragmentActivity, onSelect: (Uri) -> Unit) {
        PermissionUtils.request(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { result ->
            if (result) {
                startImagePicker(activity, onSelect)
            } else {
                "请手动打开权限".toast()
            }
        }
    }

    suspend fun upload(file: File): String? {
        val params = HashMap<String, RequestBody>()
        params["content_type"] = "avatar".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The map key embeds quotes so that a filename attribute carrying the file's name follows
        // the part name "file".
        params["file\"; filename=\"${file.name}"]= file.asRequestBody("image/jpg".toMediaTypeOrNull())
        return launchApi { apiService().uploadImMedia(params) }?.url
    }

    class PickResultCallback(private val onSelect: (Uri) -> Unit) :
        ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            // A cancelled pick, or a result with no data Uri, never reaches onSelect.
            result.data?.data?.also {
                onSelect.invoke(it)
            }
        }

    }

}
