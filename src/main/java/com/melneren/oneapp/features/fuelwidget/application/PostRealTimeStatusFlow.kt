/*
 * Requests a real-time status refresh for an eligible vehicle and emits the request number echoed
 * back by the server, or null.
 */
package com.melneren.oneapp.features.fuelwidget.application

import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class PostRealTimeStatusFlow(private val vehicleInfo: VehicleInfo, private val logic: FuelWidgetLogic) {
    suspend fun collect(collector: FlowCollector<String?>) {
        // This is the same eligibility guard as the electric status fetch; null here means the
        // post was never sent.
        if (!vehicleInfo.isFeatureEnabled(Feature.TELEMETRY) || !vehicleInfo.isConnectedVehicle || vehicleInfo.fuelType == null) {
            collector.emit(null)
            return
        }

        // correlationId and appRequestNo are two independent random UUIDs.
        val result = logic.repository.postRealTimeStatus(
            correlationId = UUID.randomUUID().toString(),
            vin = vehicleInfo.vin,
            brand = vehicleInfo.brand,
            generation = vehicleInfo.generation,
            appRequestNo = UUID.randomUUID().toString()
        )
        collector.emit(result.data?.payload?.appRequestNo)
    }
}
