package org.braledex.android.auth.ui

/**
 * Receives the analytics events of the sign-in pages ([FRAnalyticsEvent] values) and the SDK's
 * request logs; save marks an error worth keeping or sending on.
 */
interface FRNativeEventLogger {
    fun onEventReceived(event: String, data: String? = null, save: Boolean = false)
}
