package com.melneren.oneapp.features.publiccharging.application.usecases

import android.location.Location
import chargingmodel.ChargeStartResult
import com.google.android.gms.maps.model.LatLng
import com.melneren.oneapp.features.entrollment.application.EnrollmentState
import com.melneren.oneapp.features.publiccharging.application.StationButtonTitle
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.features.publiccharging.domain.model.StartChargingRequest
import com.melneren.oneapp.features.publiccharging.domain.model.StopChargingRequest
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import uc.StopChargingUiState

/** Starts charging at a station's connector; null when there is no vehicle or the start fails. */
class StartChargingUseCase(private val publicChargingUseCase: PublicChargingUseCase) {
    @Suppress("UNUSED_PARAMETER")
    fun startCharging(
        chargeStationInfo: ChargeStationInfo,
        connectorId: String,
        evseUid: String,
        vehicle: VehicleInfo?,
        sessionId: String
    ): Flow<ChargeStartResult?> {
        vehicle ?: return flowOf(null)
        val request = StartChargingRequest(chargeStationInfo.getEvId(), evseUid, connectorId)
        return publicChargingUseCase.startCharging(vehicle, request).map { data ->
            data?.let { ChargeStartResult(it.startChargingPayload.chargingId, null) }
        }
    }
}

/** Stops a charging session; null when there is no vehicle or the stop fails. */
class StopChargingUseCase(private val publicChargingUseCase: PublicChargingUseCase) {
    fun stopCharging(chargeId: String, vehicleInfo: VehicleInfo?): Flow<StopChargingUiState?> =
        vehicleInfo?.let { publicChargingUseCase.stopCharging(it, StopChargingRequest(chargeId)) } ?: flowOf(null)
}

/** The vehicle's location as a map position. */
class VehicleLocationUseCase {
    fun convert(location: Location): LatLng = LatLng(location.latitude, location.longitude)
}

/** What a station's button offers: registering with the station's network until enrolled, then charging. */
class GetStationButtonTitleUseCase {
    fun getStationButtonTitle(
        hasEvGoFeature: Boolean,
        station: ChargeStationInfo?,
        enrollmentState: StateFlow<EnrollmentState>
    ): StationButtonTitle = when {
        station == null || enrollmentState.value !is EnrollmentState.EmptyState -> StationButtonTitle.START_CHARGING
        hasEvGoFeature -> StationButtonTitle.REGISTER_WITH_EVGO
        else -> StationButtonTitle.REGISTER_WITH_CHARGEPOINT
    }
}
