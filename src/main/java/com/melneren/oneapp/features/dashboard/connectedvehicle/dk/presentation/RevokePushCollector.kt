/*
 * Collects a vehicle-detail resource flow. Through onRevokeResult, it emits on model.refreshEvents
 * for each value unless that value is a failure whose response code contains VS-ERROR-SB1394.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import com.melneren.oneapp.model.vehicle.VehicleDetailResponse
import com.melneren.oneapp.network.Resource
import kotlinx.coroutines.flow.FlowCollector

class RevokePushCollector<T>(
    private val model: DigitalKeyDownloadViewModel,
) : FlowCollector<T> {
    suspend fun onRevokeResult(
        resource: Resource<out VehicleDetailResponse>?,
    ) {
        // Every result except a failure with VS-ERROR-SB1394 triggers the refresh event
        val hasVs394 = (resource as? Resource.Failure)
            ?.error
            ?.responseCode
            ?.contains("VS-ERROR-SB1394") == true
        if (!hasVs394) {
            // tryEmit does not suspend. If the shared flow cannot take the value, it returns false
            // and this refresh is dropped.
            model.refreshEvents.tryEmit(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        onRevokeResult(value as Resource<out VehicleDetailResponse>?)
    }
}
