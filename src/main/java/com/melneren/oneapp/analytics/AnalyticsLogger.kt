package com.melneren.oneapp.analytics

/**
 * Event args are name-value pairs, and values may be null.
 */
interface AnalyticsLogger {
    fun setUserId(guid: String)
    fun logEvent(event: AnalyticsEvent, vararg args: Pair<String, Any?>)
    fun logCustomEvent(event: String, vararg args: Pair<String, Any?>)

    /** An event of a group, as the Compose features log it: the group's event with the event's name. */
    fun logEvent(group: String, event: String) = logCustomEvent(group, "event_name" to event)

    /** A screen shown, by its name. */
    fun logScreenName(screenName: String) = logCustomEvent("screen_view", "screen_name" to screenName)
}
