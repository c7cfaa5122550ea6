package com.melneren.oneapp.features.vehicleswitcher.presentation

import androidx.lifecycle.ViewModel
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleInfo

/**
 * The vehicle switcher's state over the session's vehicle list: which page the selected vehicle is.
 */
class VehicleSwitcherViewModel(private val applicationData: ApplicationData) : ViewModel() {

    fun currentVehicleIndex(): Int =
        applicationData.vehicleList.indexOf(applicationData.selectedVehicle)

    fun vehicles(): List<VehicleInfo> = applicationData.vehicleList

    fun selectVehicle(vehicle: VehicleInfo) {
        applicationData.selectedVehicle = vehicle
    }
}
