/*
 * Decorates another AnalyticsLogger for the car screen. Every event is forwarded with the default
 * vehicle's VIN, brand and region and screenType auto placed before the caller's pairs. Typed
 * events are reduced to their eventName first, so both logging paths share one forwarding step,
 * and setUserId passes straight through.
 */
package com.melneren.oneapp.analytics

import com.melneren.oneapp.app.ApplicationData

class AutoAnalyticsLogger(
    private val analyticsLogger: AnalyticsLogger,
    private val applicationData: ApplicationData,
) : AnalyticsLogger {

    override fun setUserId(guid: String) {
        analyticsLogger.setUserId(guid)
    }

    override fun logEvent(event: AnalyticsEvent, vararg args: Pair<String, Any?>) {
        logCustomEvent(event.eventName, *args)
    }

    override fun logCustomEvent(event: String, vararg args: Pair<String, Any?>) {
        analyticsLogger.logCustomEvent(event,
            "selectedVehicleVin" to applicationData.defaultVehicle?.vin,
            "selectedVehicleBrand" to applicationData.defaultVehicle?.brand,
            "selectedVehicleRegion" to applicationData.defaultVehicle?.region,
            "screenType" to "auto",
            *args
        )
    }
}
