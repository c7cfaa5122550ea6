package com.melneren.oneapp.features.vehicleswitcher.presentation

import androidx.lifecycle.ViewModel
import com.melneren.oneapp.app.ApplicationData

/**
 * The vehicle switcher's state over the session's vehicle list: which page the selected vehicle is.
 */
class VehicleSwitcherViewModel(private val applicationData: ApplicationData) : ViewModel() {

    fun currentVehicleIndex(): Int =
        applicationData.vehicleList.indexOf(applicationData.selectedVehicle)
}
