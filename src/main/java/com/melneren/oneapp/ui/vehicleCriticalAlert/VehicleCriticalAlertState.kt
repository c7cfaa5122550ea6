/*
 * Closed set of states for the vehicle critical alert screen; CtaPhone carries an optional phone
 * number and AcknowledgeFailed an optional error message.
 */
package com.melneren.oneapp.ui.vehicleCriticalAlert

/**
 * State management for VehicleCriticalAlert
 */

sealed class VehicleCriticalAlertState {
    object Idle: VehicleCriticalAlertState()
    object Acknowledging: VehicleCriticalAlertState()
    data class CtaPhone(
        val phoneNumber: String?
    ): VehicleCriticalAlertState()
    object Dismissed: VehicleCriticalAlertState()
    data class AcknowledgeFailed(
        val error: String?
    ): VehicleCriticalAlertState()
}
