/*
 * Sends app logs through the Logger library under fixed tags and Android priority levels (2
 * verbose, 3 debug, 4 info, 5 warn, 6 error). initLogger must run before any logging, because it
 * registers the only adapter these calls go through. That adapter's filter reads the debug flag
 * and a persisted release-log preference on every call, so setDebugFlag and enableReleaseLog
 * change output at once without re-initialising.
 */
package app.log2

import android.content.Context
import com.telrolin.nock.base.MyApplication
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

object AppLog {

    private var debugEnabled: Boolean = false

    // 仅在调试或开启发布日志时输出日志
    @JvmStatic fun initLogger(debug: Boolean) {
        debugEnabled = debug
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                // Priority and tag are ignored, so output is all or nothing; outside debug each
                // log call reads the SharedPreferences value.
                return if (isDebug()) true else isReleaseLogEnabled()
            }
        })
    }

    @JvmStatic fun setDebugFlag(isDebug: Boolean) {
        debugEnabled = isDebug
    }

    @JvmStatic fun isDebug(): Boolean {
        return debugEnabled
    }

    @JvmStatic fun isReleaseLogEnabled(): Boolean {
        // Debug short-circuits to true; otherwise the stored flag defaults to false, so non-debug
        // runs stay silent until enableReleaseLog has been called.
        return if (AppLog.isDebug()) {
            true
        } else {
            MyApplication.getInstanceContext()
                .getSharedPreferences("isReleaseLog", Context.MODE_PRIVATE)
                .getBoolean("isReleaseLog", false)
        }
    }

    @JvmStatic fun enableReleaseLog() {
        val preferences = MyApplication.getInstanceContext().getSharedPreferences("isReleaseLog", Context.MODE_PRIVATE)
        // apply() writes to disk in the background, but the next getBoolean in this process
        // already returns true.
        preferences.edit().putBoolean("isReleaseLog", true).apply()
    }

    @JvmStatic fun logMmkv(msg: String) {
        Logger.log(5, "mmkv_log", "mmkv --> $msg", null)
    }

    /**
     * Priority defaults to verbose; the tag is prefixed, so tag "pay" logs under "flow_log_pay".
     */
    @JvmStatic fun logFlow(tag: String, msg: String, priority: Int = 2) {
        Logger.log(priority, "flow_log_" + tag, msg, null)
    }

    @JvmStatic fun logToast(msg: String) {
        Logger.log(5, "toast_log", "toast --> $msg", null)
    }

    /**
     * Uses wall-clock milliseconds; if block throws, or returns non-locally through this inline
     * call, no time is logged.
     */
    @JvmStatic inline fun <T> measureTime(msg: String, block: () -> T): T {
        val start = System.currentTimeMillis()
        val result = block.invoke()
        Logger.log(3, "elapsed_time_log", "$msg consume time = ${System.currentTimeMillis() - start}", null)
        return result
    }

    /**
     * Only chooses the tag string and writes nothing to the log.
     */
    @JvmStatic fun logTagFor(isRequest: Boolean): String = if (isRequest) "request_log" else "response_log"

    @JvmStatic fun routerInfo(msg: String) {
        Logger.log(3, "a_router_log", "router --> $msg", null)
    }

    @JvmStatic fun routerError(msg: String) {
        Logger.log(6, "a_router_log", "router --> $msg", null)
    }

    @JvmStatic fun lifecycleWarn(msg: String) {
        Logger.log(5, "lifecycle_log", "app --> $msg", null)
    }

    @JvmStatic fun flowInfo(msg: String) {
        Logger.log(4, "flow_log", msg, null)
    }

    @JvmStatic fun flowVerbose(msg: String) {
        Logger.log(2, "flow_log", msg, null)
    }

    @JvmStatic fun httpVerbose(msg: String) {
        Logger.log(2, "http_log", msg, null)
    }

    @JvmStatic fun httpError(msg: String) {
        Logger.log(6, "http_log", msg, null)
    }

    @JvmStatic fun flowWarn(msg: String) {
        Logger.log(5, "flow_log", msg, null)
    }

    @JvmStatic fun flowError(msg: String) {
        Logger.log(6, "flow_log", msg, null)
    }


}
