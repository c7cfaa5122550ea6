/*
 * Publishes the selected vehicle's telemetry state into the shared data source for the dashboard's
 * readers. fetchTelemetry sets NoVehicleEvent for a null vehicle. Otherwise it sets FetchingEvent
 * and then each state the telemetry flow emits, in order.
 */
package com.melneren.oneapp.features.dashboard.dashboard.application

import com.melneren.oneapp.model.dashboard.OdometerDetailsResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager
import com.melneren.oneapp.network.callback.completedCallbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import shareddata.SharedDataSource

/**
 * Loads the selected vehicle's telemetry (GET /v2/telemetry through the telemetry manager) into
 * the shared data source, where the fuel widget and charge info read it.
 */
class DashboardTelemetryUseCase(
    private val telemetryAPIManager: TelemetryAPIManager,
    private val sharedDataSource: SharedDataSource
) {
    suspend fun fetchTelemetry(vehicleInfo: VehicleInfo?) {
        if (vehicleInfo == null) {
            sharedDataSource.setTelemetryState(DashboardTelemetryState.NoVehicleEvent)
            return
        }
        sharedDataSource.setTelemetryState(DashboardTelemetryState.FetchingEvent)
        telemetryFlow(vehicleInfo).collect { sharedDataSource.setTelemetryState(it) }
    }

    /**
     * Adapts the manager's callback request into a Flow. completedCallbackFlow is given
     * ErrorEvent, a mapper, and the request, which receives the callback as it. The mapper turns a
     * response into LoadedEvent with its payload, or into EmptyEvent when the payload is null.
     */
    private fun telemetryFlow(vehicleInfo: VehicleInfo): Flow<DashboardTelemetryState> =
        completedCallbackFlow<OdometerDetailsResponse, DashboardTelemetryState>(DashboardTelemetryState.ErrorEvent, { response ->
            response.payload?.let { DashboardTelemetryState.LoadedEvent(it) } ?: DashboardTelemetryState.EmptyEvent
        }) {
            telemetryAPIManager.sendGetTelemetryRequest(vehicleInfo, it)
        }
}
