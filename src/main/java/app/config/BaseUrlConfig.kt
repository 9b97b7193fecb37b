/*
 * Keeps the four media and chat base URLs in preferences: applyConfig writes all four from a
 * server config, and each getter reads its key back, falling back to a fixed development address
 * only when the stored lookup yields null.
 */
package app.config

import android.content.Context
import app.prefs.PrefsHelper
import com.ixnovik.api.ConfigDetailBean

object BaseUrlConfig {
    /**
     * Fallbacks returned by the getters when nothing usable is stored under the matching key.
     */
    private const val defaultImageBase = "http://cdn-dev.example/post/image"
    private const val defaultVideoBase = "http://cdn-dev.example/post/video"
    private const val defaultThumbBase = "http://cdn-dev.example/post/thumb"
    private const val defaultImChatBase = "http://cdn-dev.example/im/chat"

    fun applyConfig(context: Context, config: ConfigDetailBean?) {
        // A null config writes nothing, so earlier stored bases stay in effect; a config whose url
        // block or single field is null stores an empty string instead, which the getters then
        // return rather than the default.
        if (config != null) {
            setImageBase(context, config.url?.image_base ?: "")
            setThumbBase(context, config.url?.thumb_base ?: "")
            setVideoBase(context, config.url?.video_base ?: "")
            setImChatBase(context, config.url?.im_chat_base ?: "")
        }
    }

    fun getImChatBase(context: Context): String {
        return PrefsHelper.getStringOrDefault(context, "im_chat_base", null) ?: defaultImChatBase
    }

    fun setImChatBase(context: Context, im_chat_base: String) {
        PrefsHelper.putString(context, "im_chat_base", im_chat_base)
    }

    fun getThumbBase(context: Context): String {
        return PrefsHelper.getStringOrDefault(context, "thumb_base", null) ?: defaultThumbBase
    }

    fun setThumbBase(context: Context, thumb_base: String) {
        PrefsHelper.putString(context, "thumb_base", thumb_base)
    }

    fun getVideoBase(context: Context): String {
        return PrefsHelper.getStringOrDefault(context, "video_base", null) ?: defaultVideoBase
    }

    fun setVideoBase(context: Context, video_base: String) {
        PrefsHelper.putString(context, "video_base", video_base)
    }

    fun getImageBase(context: Context): String {
        return PrefsHelper.getStringOrDefault(context, "image_base", null) ?: defaultImageBase
    }

    fun setImageBase(context: Context, image_base: String) {
        PrefsHelper.putString(context, "image_base", image_base)
    }
}
