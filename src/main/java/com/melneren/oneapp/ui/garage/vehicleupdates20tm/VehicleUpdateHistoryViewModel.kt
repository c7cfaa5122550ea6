/*
 * Loads the software update history for the selected vehicle from the repository inside
 * viewModelScope, using the stored guid and the vehicle's VIN. It publishes the payload through
 * updateHistory for the fragment to observe. Loading and error display go through the
 * BaseViewModel helpers.
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.garage.UpdateHistoryPayload
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.repository.SoftwareUpdate20TMRepository
import com.melneren.oneapp.ui.BaseViewModel
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent
import javax.inject.Inject

class VehicleUpdateHistoryViewModel @Inject constructor(
    val repository: SoftwareUpdate20TMRepository,
    val applicationData: ApplicationData,
    val iDsPreferenceModel: IDsPreferenceModel
) : BaseViewModel() {

    /**
     * Set on the main dispatcher of viewModelScope; a successful response with no data publishes
     * null.
     */
    val updateHistory = MutableLiveData<UpdateHistoryPayload>()

    fun clearBackEvent() {
        _backEvent.clear()
    }

    private val _backEvent = SingleLiveEvent<Any>()

    val backEvent: LiveData<Any>
        get() = _backEvent

    fun fetchSoftwareUpdateList() {
        viewModelScope.launch {
            showLoading()
            val response = repository.getSoftwareUpdateHistory(
                iDsPreferenceModel.guid,
                applicationData.selectedVehicle.vin
            )
            // Hidden before branching, so the loading state clears on both success and failure.
            hideLoading()
            when (response) {
                is Resource.Success -> {
                    updateHistory.value = (response.data?.payload as UpdateHistoryPayload?)
                }
                is Resource.Failure -> {
                    showError(response.message)
                }
                else -> {}
            }
        }
    }
}
