package app.auth.token

import android.text.TextUtils
import app.sdk.logging.AppLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses the token's `expires` string (`yyyy-MM-dd'T'HH:mm:ss.SSS'Z'`, UTC) into a [Date].
 * Returns null for an empty string, and logs and returns null when it can't be parsed.
 */
internal class ExpiryParser(private val owner: AccessToken2) : (String) -> Date? {
    override fun invoke(dateStr: String): Date? {
        if (TextUtils.isEmpty(dateStr)) return null
        return try {
            // SimpleDateFormat is not thread-safe, so one is built per call. Locale.US keeps
            // parsing independent of the device locale.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                // The trailing Z is only a literal, so the zone must be set here or the device
                // zone would apply.
                timeZone = TimeZone.getTimeZone("Zulu")
            }.parse(dateStr)
        } catch (pe: ParseException) {
            AppLogger.e(owner.tag, "expire date not valid", pe); null
        }
    }
}
