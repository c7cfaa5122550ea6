/*
 * Keeps the status list and the caution flag for whichever vehicle is selected. The init collector
 * and refreshStatus both call load. Load reuses one job slot, so a new request cancels the one in
 * flight and the latest call decides what is shown.
 */
package com.melneren.oneapp.features.vehiclestatus.presentation

import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.repository.VehicleStatusRepository
import com.melneren.oneapp.ui.BaseFragmentViewModel
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The status tab of the connected vehicle: the selected vehicle's status (doors, windows, ...)
 * from the remote status call, reloaded when the vehicle changes and on refresh; the tab shows a
 * dot while any caution is reported.
 */
class VehicleStatusViewModel(
    private val applicationData: ApplicationData,
    private val vehicleStatusRepository: VehicleStatusRepository,
) : BaseFragmentViewModel() {

    /**
     * Starts empty, so the screen draws nothing until the first answer.
     */
    private val mutableStatus = MutableStateFlow<List<VehicleStatus>>(emptyList())
    val vehicleStatus: StateFlow<List<VehicleStatus>> = mutableStatus.asStateFlow()

    /**
     * Stays false until a loaded payload reports a positive caution count.
     */
    private val mutableNotify = MutableStateFlow(false)
    val statusTabNotify: StateFlow<Boolean> = mutableNotify.asStateFlow()

    /**
     * Holds only the latest load's coroutine so that load can cancel it.
     */
    private var statusJob: Job? = null

    init {
        viewModelScope.launch {
            // A null selection is ignored, leaving the last status on screen.
            applicationData.selectedVehicleState.collect { vehicle -> vehicle?.let { load(it) } }
        }
    }

    /**
     * Reloads the current selection; does nothing when no vehicle is selected.
     */
    fun refreshStatus() {
        applicationData.selectedVehicle?.let { load(it) }
    }

    private fun load(vehicle: VehicleInfo) {
        // Cancels the previous request so its answer does not replace the newer one, provided the
        // repository call responds to cancellation.
        statusJob?.cancel()
        statusJob = viewModelScope.launch {
            // A null brand is sent as an empty string.
            val response = vehicleStatusRepository.sendGetVehicleStatusRequest(vehicle.vin, vehicle.brand.orEmpty())
            // Anything but Resource.Success, or a success with no payload, counts as no data. The
            // list is then cleared and the flag turned off instead of keeping the old values.
            val payload = (response as? Resource.Success)?.data?.payload
            mutableStatus.value = payload?.vehicleStatus.orEmpty()
            // Example: cautionOverallCount 2 gives true, while 0 or null gives false.
            mutableNotify.value = (payload?.cautionOverallCount ?: 0) > 0
        }
    }
}
