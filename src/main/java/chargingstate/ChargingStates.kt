package chargingstate

import chargingmodel.ChargeSession
import chargingmodel.ElectricStatus
import com.melneren.oneapp.features.publiccharging.domain.model.ChargingSessionStatus
import uc.StopChargingUiState

/** Starting a charge at a station's connector. */
sealed class ChargeUiState {
    object Idle : ChargeUiState()
    data class ChargeStarted(val chargingId: String, val sessionInfo: ChargeSession?) : ChargeUiState() {
        /** The started session's status, as the session answered it; initiated while none is read (the start answers its id only). */
        val status: ChargingSessionStatus get() = sessionInfo?.let { ChargingSessionStatus.fromValue(it.status) } ?: ChargingSessionStatus.INITIATED
    }
    data class ChargeFailed(val message: String) : ChargeUiState()
}

/** The polled public charging session. */
sealed class ChargingSessionState {
    object SessionIdle : ChargingSessionState()
    object SessionLoading : ChargingSessionState()
    data class SessionActive(val session: ChargeSession) : ChargingSessionState()
    data class SessionError(val message: String) : ChargingSessionState()
}

/** The polled electric status of the vehicle. */
sealed class ChargingUiState {
    object ElectricIdle : ChargingUiState()
    object ElectricLoading : ChargingUiState()
    data class ElectricActive(val status: ElectricStatus) : ChargingUiState()
    data class ElectricError(val message: String) : ChargingUiState()
}

/** Stopping a public charging session. */
sealed class VehicleStatusUiState {
    object VehicleStatusIdle : VehicleStatusUiState()
    object VehicleStatusLoading : VehicleStatusUiState()
    data class VehicleStatusStopped(val stopped: StopChargingUiState?) : VehicleStatusUiState()
    data class VehicleStatusError(val message: String) : VehicleStatusUiState()
}
