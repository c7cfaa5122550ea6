/*
 * Handles the emergency contact screen's logic: it reads the vehicle's stored contact to prefill
 * the view and sends new contact details through the subscription API manager. A send shows
 * loading first, turns success into a toast and failure into a message, and hides loading in
 * onComplete. The view may be detached, so each call into it uses a safe call.
 */
package com.melneren.oneapp.ui.garage

import com.melneren.oneapp.R
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import javax.inject.Inject

class EmergencyContactPresenter @Inject constructor(private val subscriptionManager: SubscriptionAPIManager) :
    BasePresenter<EmergencyContactPresenter.EmergencyContactView>() {

    /**
     *
     * Interface implemented for communication with View
     *
     */
    interface EmergencyContactView : BasePresenter.PresenterView {
        override fun showToast(toast: String?)
        fun showContact(firstName: String, lastName: String, phoneNumber: String)
    }

    /**
     * The names are trimmed before sending but the phone number is not; the activity has already
     * required it to be exactly 10 digits.
     */
    fun sendEmergencyContact(selectedVin:String ,firstName : String , lastName: String , phoneNumber: String){
        view?.showLoading()
        subscriptionManager.sendSetEmergencyContact(getSelectedBrand(),getUserFirstName2(),getUserLastName2(),firstName.trim(),lastName.trim(),phoneNumber,object:BaseCallback<BaseResponse>(){
            override fun onSuccess(response: BaseResponse) {
                view?.showToast(getString2(R.string.Emergency_contact_updated_contact))

            }
            // Loading is hidden in onComplete rather than in onSuccess or onFailError.
            override fun onComplete() {
                view?.hideLoading()
            }

            override fun onFailError(errorCode: Int, message: String?) {
                view?.showMessage(message)
            }

       })
    }

    fun loadContact(selectedVehicle: VehicleInfo) {
        val emergencyContact = selectedVehicle.emergencyContact
        // If any of the three parts is null, nothing is shown, so the form stays empty and the
        // button keeps its default label.
        if (emergencyContact.firstName != null && emergencyContact.lastName != null && emergencyContact.phoneNumber != null) {
            view?.showContact(emergencyContact.firstName, emergencyContact.lastName, emergencyContact.phoneNumber)
        }
    }
}
