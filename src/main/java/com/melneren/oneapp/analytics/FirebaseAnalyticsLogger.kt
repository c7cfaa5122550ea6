/*
 * Sends events to Firebase Analytics and adds to each one the session correlation id, the selected
 * vehicle's VIN, brand and region, and screenType mobile. Both logging entry points go through
 * logEventWithContext. It drops the event entirely while IDsPreferenceModel reports demo mode, and
 * it reads the vehicle and correlation id fresh on every call.
 */
package com.melneren.oneapp.analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.CorrelationIdProvider

class FirebaseAnalyticsLogger(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val correlationIdProvider: CorrelationIdProvider,
    private val applicationData: ApplicationData,
    private val iDsPreferenceModel: IDsPreferenceModel
): AnalyticsLogger {

    override fun setUserId(guid: String) {
        firebaseAnalytics.setUserId(guid)
    }

    override fun logEvent(event: AnalyticsEvent, vararg args: Pair<String, Any?>) {
        logEventWithContext(event.eventName, *args)
    }

    override fun logCustomEvent(event: String, vararg args: Pair<String, Any?>) {
        logEventWithContext(event, *args)
    }

    private fun logEventWithContext(event: String, vararg args: Pair<String, Any?>) {
        if (!iDsPreferenceModel.isDemo()) {
            // bundleOf puts the pairs in order, so a caller arg with the same key as a context
            // entry replaces it. With no selected vehicle, the three vehicle keys are stored with
            // null values.
            firebaseAnalytics.logEvent(event, bundleOf(
                "sessionCorrelationId" to correlationIdProvider.get(),
                "selectedVehicleVin" to applicationData.selectedVehicle?.vin,
                "selectedVehicleBrand" to applicationData.selectedVehicle?.brand,
                "selectedVehicleRegion" to applicationData.selectedVehicle?.region,
                "screenType" to "mobile",
                *args)
            )
        }
    }
}
