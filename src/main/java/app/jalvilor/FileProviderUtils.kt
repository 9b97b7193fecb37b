/*
 * Builds a shareable Uri for a file and attaches it to an intent. From Android N onward the Uri
 * comes from a FileProvider for the given authority, and read and optionally write grant flags are
 * added. On older releases it is a plain file Uri, and no flags are added.
 */
package app.jalvilor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 7.0 uri权限动态管理
 *
 */
object FileProviderUtils {

    @JvmStatic
    fun getUriForFile(context: Context, authority: String, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, authority, file)
        } else {
            Uri.fromFile(file)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun grantFileUri(
        context: Context,
        authority: String,
        intent: Intent,
        file: File,
        type: String? = null,
        writable: Boolean = false
    ) {
        // 是否设置了type
        if (type.isNullOrBlank()) {
            // A null or blank type sets only the data; otherwise the data and type are set
            // together.
            intent.data = getUriForFile(context, authority, file)
        } else {
            intent.setDataAndType(getUriForFile(context, authority, file), type)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (writable)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    }
}
