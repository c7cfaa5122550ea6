/*
 * Holds the success screen's title and description resources and an editable billing address built
 * from a payment record. showEditSuccess must run first: it posts the screen state, stores the
 * record and seeds the address. submitPaymentUpdate then sends the current address with that
 * record to the subscription API. On success it shows a confirmation message and clears the finish
 * event, and loading ends on completion.
 */
package com.melneren.oneapp.ui.garage.subscriptionCancellation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.model.subscription.UpdatePaymentRequest
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.garage.SubscriptionEditSuccess
import com.melneren.oneapp.ui.widget.AddressView
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * A model to be used by views presenting a success message in cancellation flow.
 */
class CancellationSuccessRefundViwModel(private val subscriptionApiManager: SubscriptionAPIManager) : BaseViewModel() {

    private val finishTrigger = SingleLiveEvent<Unit>()
    val finishEvent: LiveData<Unit> = finishTrigger    // Outgoing event informing the listener that the screen should be closed.

    val stateData = MutableLiveData<ScreenState>()

    /**
     * Set only through showEditSuccess; a null argument there leaves any earlier record in place.
     */
    var paymentRecord: PaymentRecord? = null
        private set

    /**
     * Seeded from the payment record's card fields; submitPaymentUpdate reads whatever value this
     * holds at the moment it is called.
     */
    val addressData = MutableLiveData<AddressView.AddressModel>()

    data class ScreenState(
        val titleResId: Int,
        val descriptionResId: Int) {

        override fun toString(): String {
            return "State(title=$titleResId, description=$descriptionResId)"
        }
    }

    fun submitPaymentUpdate() {
        if (paymentRecord == null) {
            finishTrigger.clear()
        }

        // With no stored record, nothing is sent.
        paymentRecord?.run {
            val address = addressData.value
            // The first five request fields keep their default values.
            val updateRequest = UpdatePaymentRequest(
                    addressLine1 = address?.street,
                    addressLine2 =  address?.line2,
                    city =  address?.city,
                    state =  address?.state,
                    zipCode = address?.zipCode,
                    country =  address?.country
            )
            // this is the stored PaymentRecord, in scope through run.
            subscriptionApiManager.updatePayment(this,
                    updateRequest,
                    object : BaseCallback<BaseResponse>() {
                        override fun onSuccess(data: BaseResponse) {
                            showResourceError(R.string.payment_method_updated)
                            finishTrigger.clear()
                        }

                        override fun onComplete() {
                            hideLoading()
                        }

                        override fun onFailError(errorCode: Int, errorMsg: String?) {
                            showError(errorMsg)
                        }
                    })
        }
    }


    fun showEditSuccess(subscriptionEditSuccess: SubscriptionEditSuccess, paymentRecord: PaymentRecord?) {
        val state = ScreenState(subscriptionEditSuccess.titleResId, subscriptionEditSuccess.firstLineResId)
        // postValue hands the value to the main thread, so this may be called from another thread;
        // observers see only the latest posted value.
        stateData.postValue(state)

        // Keeps the previous record when the new one is null, though the address below is still
        // rebuilt from the null value.
        paymentRecord?.let {
            this.paymentRecord = it
        }

        val address = CreditCardAddress(paymentRecord)
        addressData.postValue(address)
    }


    internal class CreditCardAddress(private val paymentRecord: PaymentRecord?) : AddressView.AddressModel {
        /**
         * For a null record every field is null, and line2 is never filled from the record.
         */
        override var street: String? = paymentRecord?.creditCardAddress1 ?: null
        override var line2: String? = null
        override var city: String? = paymentRecord?.creditCardCity ?: null
        override var state: String? = paymentRecord?.creditCardState ?: null
        override var zipCode: String? = paymentRecord?.creditCardPostalCode ?: null
        override var country: String? = paymentRecord?.creditCardCountry ?: null
    }
}
