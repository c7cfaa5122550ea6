package com.melneren.oneapp.analytics

/**
 * Event args are name-value pairs, and values may be null.
 */
interface AnalyticsLogger {
    fun setUserId(guid: String)
    fun logEvent(event: AnalyticsEvent, vararg args: Pair<String, Any?>)
    fun logCustomEvent(event: String, vararg args: Pair<String, Any?>)
}
