/*
 * Turns an already-fetched electric status response into display data without a new request. It
 * emits NoDataEvent when there is nothing to show, and otherwise one LoadedEvent wrapping
 * ElectricStatusState.Success, with display building delegated to FuelWidgetLogic.
 */
package com.melneren.oneapp.features.fuelwidget.application

import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.toUIModel
import com.melneren.oneapp.features.dashboard.dashboard.domain.model.Telemetry
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.FlowCollector

internal class FetchNonRealTimeElectricStatusFlow(
    private val electricStatusResponse: ElectricStatusResponse?,
    private val logic: FuelWidgetLogic,
    private val vehicleInfo: VehicleInfo,
    private val telemetry: Telemetry?
) {

    suspend fun collect(
        collector: FlowCollector<NonRealTimeElectricStatusEvent>
    ) {
        val uiModel =
            electricStatusResponse?.toUIModel(false) ?: run {
                collector.emit(NonRealTimeElectricStatusEvent.NoDataEvent)
                return
            }

        val data =
            logic.buildElectricStatusDisplay(
                vehicleInfo = vehicleInfo,
                telemetry = telemetry,
                electricUiModel = uiModel
            )

        // Distance is always shown on this path.
        collector.emit(NonRealTimeElectricStatusEvent.LoadedEvent(
            ElectricStatusState.Success(data),
            hideDistance = false
        ))
    }
}
