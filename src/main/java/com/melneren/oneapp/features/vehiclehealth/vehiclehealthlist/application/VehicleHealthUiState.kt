package com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.application

import com.melneren.oneapp.model.dealer.Dealer

/** The health tab's state; Content carries the preferred dealer, null when there is none. */
sealed class VehicleHealthUiState {
    object Initial : VehicleHealthUiState()
    object Loading : VehicleHealthUiState()
    object Empty : VehicleHealthUiState()
    data class Content(val dealer: Dealer?) : VehicleHealthUiState()
}
