/*
 * Time helpers: millisecond constants, formatting and parsing of date strings, weekday lookup, and
 * two-digit hour, minute and second fields clamped to clock ranges for HH:mm and mm:ss display.
 */
package util.kit.time

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val A_SECOND = 1000L
const val A_MINUTE = 60L * A_SECOND
const val A_HOUR = 60L * A_MINUTE
const val A_DAY = 24L * A_HOUR

fun formatMillis(time: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String = Date(time).format(format)
fun Date.format(format: String = "yyyy-MM-dd HH:mm:ss"): String = DateFormat.format(format, this).toString()
fun now(): Long = System.currentTimeMillis()
fun String.parseTime(): Long = getTimeSafe()

/**
 * Any parse failure returns def instead of throwing; the locale defaults to Locale.CHINA.
 */
fun String.getTimeSafe(format: String = "yyyy-MM-dd HH:mm:ss", def: Long = 0L, locale: Locale = Locale.CHINA): Long {
    return try {
        SimpleDateFormat(format, locale).parse(this)?.time ?: def
    } catch (e: Exception) {
        def
    }
}

fun weekdayName(millis: Long, days: List<String> = Weekdays.defaultNames()): String {
    val c = Calendar.getInstance()
    c.time = Date(millis)
    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so days needs at least seven entries with Sunday
    // first.
    return days[c.get(Calendar.DAY_OF_WEEK) - 1]
}

fun hours(msec: Long, pre: String = "0"): String {

    // Whole hours only, e.g. 5_400_000 ms gives 1 and "01"; 24 hours or more clamp to "24".
    val h = msec / 3600_000L

    return when {

        h <= 0L -> pre + "0"

        h < 10 -> {
            pre + h
        }

        h < 24 -> {
            h.toString()
        }

        else -> "24"
    }

}

fun formatHourMinute(msec: Long): String = hours(msec) + ":" + minutes(msec)

fun minutes(msec: Long, pre: String = "0"): String {

    val h = msec / 3600_000L

    // Minutes left after whole hours: 5_400_000 ms gives 30.
    val m: Long = (msec - h * 3600_000L) / 60_000L

    return when {
        m <= 0L -> pre + "0"

        m < 10 -> {
            pre + m
        }

        m < 59 -> {
            m.toString()
        }

        else -> "59"
    }

}

fun formatMinuteSecond(msec: Long): String = minutes(msec) + ":" + seconds(msec)

fun seconds(msec: Long, pre: String = "0"): String {

    // Seconds within the current minute: 65_000 ms gives 5, shown as "05".
    val m = msec % 60_000L

    val s: Long = m / 1000L

    return when {

        s <= 0L -> pre + "0"

        s < 10 -> {
            pre + s
        }

        s < 59 -> {
            s.toString()
        }

        else -> "59"
    }

}
