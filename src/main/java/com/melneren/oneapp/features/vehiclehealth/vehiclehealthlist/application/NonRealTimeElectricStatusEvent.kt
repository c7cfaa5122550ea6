/*
 * Turns three callback-style API managers into flows for the health tab. Each method gives
 * completedCallbackFlow a fallback value, a mapper from the response to what the tab needs, and a
 * block that starts the manager call with the supplied callback. The type arguments name the
 * response type first and the emitted type second. The class holds no state beyond the managers,
 * so its methods can be called in any order and repeatedly.
 */
package com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.application

import com.melneren.oneapp.model.VehicleReportDetails
import com.melneren.oneapp.model.campaignrecall.RecallItem
import com.melneren.oneapp.model.campaignrecall.RecallListResponse
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.model.dealer.PreferDealerResponse
import com.melneren.oneapp.model.vehicle.VehicleHealthStatusResponse
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.api.manager.RecallsAPIManager
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager
import com.melneren.oneapp.network.callback.completedCallbackFlow
import kotlinx.coroutines.flow.Flow
import rd.VehicleHealthUiModel

/**
 * The health tab's use case (the name its view model gives it): recalls, the health report, the
 * diagnostics and the preferred dealer over the app's API managers. Each flow emits once, when
 * the request completes; a failed request emits an empty answer.
 */
class NonRealTimeElectricStatusEvent(
    private val recallsAPIManager: RecallsAPIManager,
    private val telemetryAPIManager: TelemetryAPIManager,
    private val dealerScheduleAPIManager: DealerScheduleAPIManager
) {
    /**
     * Emits the recall payload. A null payLoad becomes an empty list, the same value as the
     * fallback, so an empty answer and a failure look alike to the caller.
     */
    fun fetchAlerts(vin: String): Flow<List<RecallItem>> =
        completedCallbackFlow<RecallListResponse, List<RecallItem>>(emptyList(), { it.payLoad.orEmpty() }) {
            recallsAPIManager.sendGetRecallListRequest(vin, it)
        }

    /**
     * The report is emitted unchanged. The fallback is a default-constructed VehicleReportDetails,
     * and brand, generation and region are passed on even when null.
     */
    fun fetchHealthReport(vin: String, brand: String?, generation: String?, region: String?): Flow<VehicleReportDetails> =
        completedCallbackFlow<VehicleReportDetails, VehicleReportDetails>(VehicleReportDetails(), { it }) {
            telemetryAPIManager.sendGetVehicleHealthReportDetailsRequest(vin, brand, generation, region, it)
        }

    /**
     * Same shape as the report: the status response is emitted as received, with a
     * default-constructed response as the fallback.
     */
    fun fetchDiagnostics(vin: String, brand: String?, generation: String?, region: String?): Flow<VehicleHealthStatusResponse> =
        completedCallbackFlow<VehicleHealthStatusResponse, VehicleHealthStatusResponse>(VehicleHealthStatusResponse(), { it }) {
            telemetryAPIManager.sendGetVehicleHealthStatusRequest(vin, brand, generation, region, it)
        }

    /**
     * Only the first dealer of the payload is kept. A null or empty payload and the fallback both
     * give null, which Content then carries as having no dealer.
     */
    fun fetchPreferredDealer(vin: String, region: String?): Flow<Dealer?> =
        completedCallbackFlow<PreferDealerResponse, Dealer?>(null, { it.payload?.firstOrNull() }) {
            dealerScheduleAPIManager.sendGetPreferDealerRequest(vin, region, it)
        }

    /**
     * Returns true only when the mapper produced no rows.
     */
    fun isEmpty(uiModels: List<VehicleHealthUiModel>): Boolean = uiModels.isEmpty()
}
