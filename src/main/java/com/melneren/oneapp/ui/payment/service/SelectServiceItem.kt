/*
 * Models the rows of the service list; the vehicle-subscriptions row keeps its vehicles and a
 * comma-joined subtitle.
 */
package com.melneren.oneapp.ui.payment.service

import com.melneren.oneapp.model.vehicle.VehicleInfo

sealed class SelectServiceItem {

    data class VehicleSubscriptions(
        val vehicles: List<VehicleInfo>
    ) : SelectServiceItem() {
        /**
         * Each vehicle becomes "year description". A null part becomes empty, so a missing year
         * leaves a leading space.
         */
        val subtitle = vehicles.joinToString { vehicle ->
            "${vehicle.modelYear ?: ""} ${vehicle.modelDescription ?: ""}"
        }
    }

}
