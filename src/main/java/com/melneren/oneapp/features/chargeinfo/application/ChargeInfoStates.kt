package com.melneren.oneapp.features.chargeinfo.application

import com.melneren.oneapp.features.chargeinfo.dataaccess.servermodel.ChargeHistoryPayload
import electricstatus.ElectricStatusModel

/** The charge-info card: the car's electric status once loaded. */
sealed class ChargeInfo {
    object Initial : ChargeInfo()
    object Loading : ChargeInfo()
    object Empty : ChargeInfo()
    class Loaded(val data: ElectricStatusModel) : ChargeInfo()
}

/** The charge-history card. */
sealed class ChargeHistoryState {
    object Initial : ChargeHistoryState()
    object Loading : ChargeHistoryState()
    class Loaded(val payload: ChargeHistoryPayload) : ChargeHistoryState()
    object Empty : ChargeHistoryState()
}

/** Whether charging can be controlled from the charge-info screen. */
sealed class ChargeControlState {
    object Idle : ChargeControlState()
}

/**
 * A poll of the electric status after a remote command: the car has not answered yet (Pending),
 * answered (Success, with the status) or refused (Failure).
 */
sealed class RemoteControlUiState {
    object Pending : RemoteControlUiState()
    class Success(val model: ElectricStatusModel?) : RemoteControlUiState()
    object Failure : RemoteControlUiState()
}
