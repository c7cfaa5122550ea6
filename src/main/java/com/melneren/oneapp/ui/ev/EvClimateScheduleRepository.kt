/*
 * Loads, adds, updates and deletes the selected vehicle's air conditioning reservations and
 * fetches its vehicle status, reporting through LiveData fields that the screen observes. Every
 * reservation change ends by calling fetchReservation, so reservation is reloaded from the server
 * rather than edited locally. Each request toggles loading. saveSuccess reports the outcome of add
 * and update calls, and message with messageShown carries error text.
 */
package com.melneren.oneapp.ui.ev

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationAddResponse
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationGetResponse
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationRequest
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationResponse
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationUpdateRequest
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.manager.EConnectAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import elbenex.commonlib.lifecycle.SingleLiveEvent

class EvClimateScheduleRepository(
    private val apiManager: EConnectAPIManager,
    private val applicationData: ApplicationData,
    private val preferenceModel: IDsPreferenceModel,
    private val context: Context
) {

    val reservation: MutableLiveData<AirConditioningReservationGetResponse> = MutableLiveData()
    val vehicleStatusEvent = SingleLiveEvent<EConnectVehicleStatusResponse>()
    val saveSuccess = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val messageShown = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()

    /**
     * Errors only clear loading and leave the last reservation value in place; success posts with
     * postValue.
     */
    fun fetchReservation(): MutableLiveData<AirConditioningReservationGetResponse> {
        setLoading(true)
        apiManager.sendGetACReservationRequest(applicationData.selectedVehicle.vin, object : BaseCallback<AirConditioningReservationGetResponse>() {
            override fun onSuccess(response: AirConditioningReservationGetResponse) {
                setLoading(false)
                reservation.postValue(response)
            }

            override fun onError() {
                setLoading(false)
            }
        })
        return reservation
    }

    fun refreshVehicleStatus(): MutableLiveData<EConnectVehicleStatusResponse> {
        loading.value = true
        apiManager.sendVehicleStatusRequest(applicationData.selectedVehicle.vin, applicationData.selectedVehicle.generation, object : BaseCallback<EConnectVehicleStatusResponse>() {
            override fun onSuccess(response: EConnectVehicleStatusResponse) {
                // Unlike the add and delete calls, an empty return code also counts as success
                // here. A failing code only clears loading and emits nothing.
                if (response.payload.returnCode == "000000" || response.payload.returnCode == "") {
                    loading.value = false
                    vehicleStatusEvent.postValue(response)
                } else {
                    loading.value = false
                }
            }

            override fun onError() {
                loading.value = false
            }
        })
        return vehicleStatusEvent
    }

    /**
     * Only return code "000000" sets saveSuccess. A failing code leaves saveSuccess untouched but
     * still reloads and shows the communication error.
     */
    fun addReservation(body: AirConditioningReservationRequest) {
        setLoading(true)
        apiManager.sendAddACReservationRequest(body, applicationData.selectedVehicle.vin, preferenceModel.deviceToken, object : BaseCallback<AirConditioningReservationAddResponse>() {
            override fun onSuccess(response: AirConditioningReservationAddResponse) {
                if (response.payload.returnCode == "000000") {
                    saveSuccess.value = true
                    // fetchReservation sets loading to true, and the setLoading(false) right after
                    // turns it off while the reload is still running; the reload's callback clears
                    // it once more.
                    fetchReservation()
                    setLoading(false)
                } else {
                    fetchReservation()
                    setLoading(false)
                    showMessage(context.getString(R.string.error_communication_failed))
                }
            }

            // An onError failure sets saveSuccess to false but shows no message.
            override fun onError() {
                saveSuccess.value = false
                setLoading(false)
            }
        })
    }

    /**
     * Reloads the reservations whatever the return code and adds the error message on failure.
     * loading is cleared from onComplete instead of the success path.
     */
    fun deleteReservation(reservationNum: String) {
        setLoading(true)
        apiManager.sendDeleteACReservationRequest(applicationData.selectedVehicle.vin, reservationNum, preferenceModel.deviceToken, object : BaseCallback<AirConditioningReservationResponse>() {
            override fun onSuccess(response: AirConditioningReservationResponse) {
                if (response.payload.returnCode == "000000") {
                    fetchReservation()
                } else {
                    showMessage(context.getString(R.string.error_communication_failed))
                    fetchReservation()
                }
            }

            override fun onComplete() {
                setLoading(false)
            }
        })
    }

    /**
     * Any reply that reaches onSuccess counts as saved, with no return code check, and then
     * triggers a reload. The returned saveSuccess is the same object that add writes, so an
     * observer sees the results of both calls.
     */
    fun updateReservation(body: AirConditioningReservationUpdateRequest, reservationNum: String): MutableLiveData<Boolean> {
        setLoading(true)
        apiManager.sendUpdateACReservationRequest(body, applicationData.selectedVehicle.vin, reservationNum, preferenceModel.deviceToken, object : BaseCallback<AirConditioningReservationResponse>() {
            override fun onSuccess(response: AirConditioningReservationResponse) {
                saveSuccess.value = true
                fetchReservation()
                setLoading(false)
            }

            override fun onError() {
                saveSuccess.value = false
                setLoading(false)
            }
        })
        return saveSuccess
    }

    /**
     * Sets the text before raising messageShown, so an observer of the flag can read message
     * already filled in.
     */
    fun showMessage(message: String): LiveData<String> {
        this.message.value = message
        this.messageShown.value = true
        return this.message
    }

    /**
     * Returns the shared loading LiveData after setting it, so the call doubles as the getter.
     */
    fun setLoading(status: Boolean): LiveData<Boolean> {
        loading.value = status
        return loading
    }

}
