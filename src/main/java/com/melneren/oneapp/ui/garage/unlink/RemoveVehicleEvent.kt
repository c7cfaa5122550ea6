/*
 * Defines the one-shot events the remove-vehicle view model sends to its screen.
 */
package com.melneren.oneapp.ui.garage.unlink

sealed class RemoveVehicleEvent {
    data class LoadVehicleImage(val vehicleImage: String) : RemoveVehicleEvent()

    object ShowRemoveConfirmation : RemoveVehicleEvent()

    object Dismiss : RemoveVehicleEvent()
}
