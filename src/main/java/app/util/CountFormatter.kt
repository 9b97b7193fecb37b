package app.util

import java.util.Locale

/**
 * One decimal, rounded: 19999 gives "2.0w", trimmed to "2w". Negative counts print as they are.
 */
object CountFormatter {

    /** 12000 -> "1.2w", 20000 -> "2w"; below 10000 the number itself. */
    fun format(count: Int): String =
        if (count < 10000) count.toString()
        else String.format(Locale.US, "%.1fw", count / 10000f).replace(".0w", "w")
}
