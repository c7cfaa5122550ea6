/*
 * Sends named analytics events to Firebase Analytics and appends the selected vehicle's VIN, brand
 * and region to each event's parameters. The companion object holds a lazily created shared
 * instance and the FirebaseAnalytics handle. That handle is a lateinit assigned only inside
 * getOrCreateInstance, so that call must come before trackEvent.
 */
package com.melneren.oneapp.flex.analytics

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.melneren.oneapp.flex.app.AccountInfoHolder
import com.melneren.oneapp.flex.app.FXFileProvider

import kotlin.Pair

class FlexAnalytics {

    companion object {

        private lateinit var firebaseAnalytics: FirebaseAnalytics

        @Volatile
        private var instance: FlexAnalytics? = null

        fun getInstance(): FlexAnalytics? {
            return instance
        }

        fun setInstance(instance: FlexAnalytics?) {
            Companion.instance = instance
        }

        fun getOrCreateInstance(): FlexAnalytics? {
            if (getInstance() == null) {
                // This is double-checked locking on AccountInfoHolder's class object, so it
                // contends with any code that synchronizes on the same object.
                synchronized(AccountInfoHolder::class.java) {
                    if (getInstance() == null) {
                        setInstance(FlexAnalytics())
                        firebaseAnalytics = FirebaseAnalytics.getInstance(FXFileProvider.appContext)
                    }
                }
            }
            return getInstance()
        }
    }

    private fun logEvent(eventName: String, vararg params: Pair<String, Any?>) {
        // The vehicle pairs come after the caller's pairs, so a caller key of the same name is
        // overwritten in the bundle.
        firebaseAnalytics.logEvent(eventName, bundleOf(*params, "selectedVehicleVin" to FXFileProvider.globalData.vin, "selectedVehicleBrand" to FXFileProvider.globalData.brand,
            "selectedVehicleRegion" to FXFileProvider.globalData.region))
    }

    fun trackEvent(event: FlexAnalyticsEvent, vararg params: Pair<String, Any?>) {
        logEvent(event.eventName, *params)
    }
}
