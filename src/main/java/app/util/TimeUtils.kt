package app.util

import util.kit.time.A_DAY
import util.kit.time.A_HOUR
import util.kit.time.A_MINUTE
import util.kit.time.format
import util.kit.time.getTimeSafe
import java.util.Calendar
import java.util.Date

/** Pretty time for lists: "刚刚", "x分钟前", "x小时前", then the date. */
object TimeUtils {

    /** [time] is a server time such as "2021-05-01 12:00:00"; an unparsable one is shown as is. */
    fun formatTime(time: String?): String {
        // Null and empty both give "".
        if (time.isNullOrEmpty()) return ""
        val millis = time.getTimeSafe()
        // A result of 0 is treated as a failed parse, so the raw text is returned.
        return if (millis == 0L) time else formatTime(Date(millis))
    }

    fun formatTime(date: Date): String {
        // A future date gives a negative diff and so shows "刚刚".
        val diff = System.currentTimeMillis() - date.time
        return when {
            diff < A_MINUTE -> "刚刚"
            // Integer division, so the count is rounded down.
            diff < A_HOUR -> "${diff / A_MINUTE}分钟前"
            diff < A_DAY -> "${diff / A_HOUR}小时前"
            // Past a day, a date in the same calendar year shows month and day only; otherwise the
            // full date is shown.
            year(date.time) == year(System.currentTimeMillis()) -> date.format("MM-dd")
            else -> date.format("yyyy-MM-dd")
        }
    }

    fun day(time: Long): String = Date(time).format("dd")

    fun month(time: Long): String = Date(time).format("M月")

    /**
     * Uses the device's default time zone to find the year.
     */
    private fun year(time: Long): Int = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.YEAR)
}
