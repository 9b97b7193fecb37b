/*
 * Returns a Notification.Builder suited to the running release. On Android O and later it first
 * registers a channel with the given id, name and importance, then builds against that channel id.
 * Earlier releases get a builder without a channel.
 */
package app.jalvilor

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 安卓8 创建渠道
 */

object NotificationChannelUtils {

    @JvmStatic
    @JvmOverloads
    @SuppressLint("InlinedApi")
    fun createNotificationBuilder(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    ): Notification.Builder {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is registered on every call, before the builder is created, so the
            // builder's channelId names an existing channel.
            createNotificationChannel2(context, channelId, channelName, importance)
            Notification.Builder(context, channelId)
        } else {
            Notification.Builder(context)
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun createNotificationChannel2(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int
    ) {
        val channel = NotificationChannel(channelId, channelName, importance)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
    }
}
