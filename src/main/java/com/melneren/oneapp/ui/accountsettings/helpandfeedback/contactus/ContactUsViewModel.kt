/*
 * Loads contact options for one vehicle and turns the user's choice into a navigation event.
 * Construction starts the request at once, passing the vehicle's brand and region to the API
 * manager. A payload with a response list is published to contactOptions, and a failure message
 * goes to showError. Loading is shown before the call and hidden from onComplete. Selecting an
 * option sets events to an email or phone event for a view to act on.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melneren.oneapp.injection.LanguageManager
import com.melneren.oneapp.model.account.helpandfeedback.ContactMode
import com.melneren.oneapp.model.account.helpandfeedback.ContactOption
import com.melneren.oneapp.model.account.helpandfeedback.ContactResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.HelpAndFeedbackAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel

class ContactUsViewModel(
    private val vehicle: VehicleInfo,
    private val apiManager: HelpAndFeedbackAPIManager,
    languageManager: LanguageManager
) : BaseViewModel() {
    /**
     * Read-only views of the private mutable holders below, so only this class can post values.
     */
    val contactOptions: LiveData<List<ContactOption>>
        get() = _contactOptions

    val events: LiveData<ContactEvent>
        get() = _events

    private val _contactOptions = MutableLiveData<List<ContactOption>>()
    private val _events = MutableLiveData<ContactEvent>()

    sealed class ContactEvent {
        data class NavigateToEmailClient(val email: String) : ContactEvent()
        data class NavigateToPhoneDialer(val number: String) : ContactEvent()
    }

    init {
        loadContactOptions()
    }

    private fun loadContactOptions() {
        showLoading()
        val user = vehicle.brand
        val country = vehicle.region
        apiManager.getContactOptions(user, country, object : BaseCallback<ContactResponse>() {
            override fun onSuccess(response: ContactResponse) {
                // A missing payload or a null response leaves contactOptions unchanged rather than
                // clearing it, so observers keep the previous list, or none if none was set.
                if (response.payload?.response != null) {
                    _contactOptions.value = response.payload?.response
                }
            }

            override fun onFailError(errorCode: Int, message: String?) {
                showError(message)
            }

            override fun onComplete() {
                hideLoading()
            }
        })
    }

    /**
     * An EMAIL option whose targetValue is null emits NavigateToEmailClient with an empty string.
     * Any type other than EMAIL or PHONE emits no event.
     */
    fun onContactOptionSelected(option: ContactOption) {
        when (option.type) {
            ContactMode.EMAIL -> {
                _events.value = ContactEvent.NavigateToEmailClient(option.targetValue ?: "")
            }
            ContactMode.PHONE -> {
                _events.value = ContactEvent.NavigateToPhoneDialer(option.targetValue ?: "")
            }
            else -> {
            }
        }
    }
}
