package com.melneren.oneapp.features.core.util

import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime

/** How long ago a time (ISO-8601, as the charge-assist status gives it) was, as "2h 5m". */
object DurationFormatter {
    fun format(since: String?): String {
        if (since.isNullOrEmpty()) return ""
        val start = runCatching { Instant.parse(since) }.getOrNull()
            ?: runCatching { OffsetDateTime.parse(since).toInstant() }.getOrNull()
            ?: return ""
        val minutes = Duration.between(start, Instant.now()).toMinutes().coerceAtLeast(0)
        return if (minutes < 60) "${minutes}m" else "${minutes / 60}h ${minutes % 60}m"
    }
}
