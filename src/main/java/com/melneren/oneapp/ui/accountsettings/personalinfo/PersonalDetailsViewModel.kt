/*
 * Backs the personal details screen by exposing the save, back and update-success streams the
 * fragment observes, reading fallback names from IDPData, and sending the name update through
 * AccountAPIManager. A successful request sets updateSuccess to true.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.ToyUtil
import elbenex.commonlib.lifecycle.SingleLiveEvent

class PersonalDetailsViewModel(
    private val accountManager: AccountAPIManager,
    private val iDsPreferenceModel: IDsPreferenceModel,
    private val applicationData: ApplicationData
) : BaseViewModel() {

    /**
     * A plain MutableLiveData keeps its last value, so an observer that subscribes after a success
     * still receives it.
     */
    private val updateSuccess = MutableLiveData<Boolean>()
    private val backEvent = SingleLiveEvent<Any>()
    private val saveEvent = SingleLiveEvent<Any>()
    fun getBackEvent(): LiveData<Any> = backEvent
    fun getSaveEvent(): LiveData<Any> = saveEvent
    fun getUpdateSuccess(): MutableLiveData<Boolean> = updateSuccess

    /**
     * Both return null when IDPData has no instance.
     */
    fun getFirstName() = IDPData.getInstance()?.getUserFirstName()
    fun getLastName() = IDPData.getInstance()?.getUserLastName()

    fun fireBackEvent() = backEvent.clear()
    fun fireSaveEvent() = saveEvent.clear()

    /**
     * Names are trimmed before sending, so "  Ann " goes out as "Ann". Loading is shown first and
     * hidden in onComplete, while a failure shows the callback's error message.
     */
    fun updateName(firstName: String, lastName: String) {
        showLoading()
        accountManager.sendUpdateUsernameRequest(
            firstName.trim(), lastName.trim(),
            applicationData.selectedVehicle.brand,
            ToyUtil.getVehicleMarker(),
            ToyUtil.getToyotaBrandSummary(),
            iDsPreferenceModel.guid,
            iDsPreferenceModel.oid,
            object : BaseCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    updateSuccess.value = true
                }

                override fun onComplete() {
                    hideLoading()
                }

                override fun onFailError(errorCode: Int, errorMessage: String?) {
                    showError(errorMessage)
                }
            }
        )
    }
}
