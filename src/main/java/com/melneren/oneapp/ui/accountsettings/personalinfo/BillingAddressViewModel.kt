/*
 * Holds the billing-address screen's one-time UI events and runs address verification through
 * AccountAPIManager. Private SingleLiveEvent fields are exposed as read-only LiveData, while
 * payloadEvents is public directly. The fragment calls verifyAddress after a save and observes the
 * results, and it uses isSameAddress to skip the call when nothing changed.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo

import androidx.lifecycle.LiveData
import com.melneren.oneapp.model.account.CustomerAddress
import com.melneren.oneapp.model.subscription.HomeAddressApiResponse
import com.melneren.oneapp.model.subscription.Payload
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class BillingAddressViewModel(private val accountManager: AccountAPIManager) : BaseViewModel() {
    private val _backEvents = SingleLiveEvent<Any>()
    private val _saveEvents = SingleLiveEvent<Any>()
    val payloadEvents = SingleLiveEvent<Payload>()
    private val _invalidAddressEvents = SingleLiveEvent<String>()

    val backEvents: LiveData<Any>
        get() = _backEvents

    val saveEvents: LiveData<Any>
        get() = _saveEvents

    val invalidAddressEvents: LiveData<String>
        get() = _invalidAddressEvents

    fun clearBackEvent() {
        _backEvents.clear()
    }

    fun clearSaveEvent() {
        _saveEvents.clear()
    }

    fun verifyAddress(city: String?, country: String?, state: String?, zipCode: String?, street: String?) {
        // Loading is shown here and hidden in onComplete.
        showLoading()
        // The address type is always sent as "HOME".
        accountManager.verifyHomeAddress("HOME",
            city,
            country,
            state,
            zipCode,
            street,
            object : BaseCallback<HomeAddressApiResponse>() {
                override fun onFailError(code: Int, message: String?) {
                    // postValue can be called from any thread; the fragment turns this message
                    // into a dialog or a generic error.
                    _invalidAddressEvents.postValue(message)
                }

                public override fun onSuccess(response: HomeAddressApiResponse?) {
                    // A null response posts a null payload.
                    payloadEvents.postValue(response?.payload)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    fun isSameAddress(
        street: String?, city: String?, country: String?, zipCode: String?, state: String?,
        subscriber: CustomerAddress?,
    ): Boolean {
        // A null subscriber gives false. Each field is compared without regard to case, and
        // Kotlin's nullable equals treats two nulls as equal; street is matched against the stored
        // address field. For example, "12 Oak St" against "12 OAK ST", with all other fields
        // equal, returns true.
        return ((subscriber != null
                && street.equals(subscriber.address, ignoreCase = true))
                && city.equals(subscriber.city, ignoreCase = true)
                && country.equals(subscriber.country, ignoreCase = true)
                && zipCode.equals(subscriber.zipCode, ignoreCase = true)
                && state.equals(subscriber.state, ignoreCase = true))
    }
}
