package r9

import java.util.Locale
import java.util.concurrent.TimeUnit

/** Formats a time left in milliseconds as minutes:seconds, e.g. 400000 as "6:40". */
object TimeFormatter {
    fun format(timeMs: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeMs)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeMs) % 60
        return String.format(Locale.US, "%d:%02d", minutes, seconds)
    }
}
