/*
 * Publishes the app's stored vehicle list once, at construction, for the selection screen to bind.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModel

class SelectVehicleViewModel(
    private val applicationData: ApplicationData
) : BaseViewModel() {
    val vehicles: LiveData<List<VehicleInfo>>
        get() = _vehicles

    private val _vehicles = MutableLiveData<List<VehicleInfo>>()

    init {
        loadVehicles()
    }

    private fun loadVehicles() {
        // A null list from applicationData becomes an empty list, so this path never puts null
        // into vehicles.
        _vehicles.value = applicationData.getVehicleList() ?: emptyList()
    }
}
