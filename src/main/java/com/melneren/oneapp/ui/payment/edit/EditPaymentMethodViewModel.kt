/*
 * Holds the state of the edit screen and sends the update for one payment record. Two
 * observable-style models hold the card and address fields, which the views edit in place and
 * which start from the record. submitUpdate copies their current values into an
 * UpdatePaymentRequest. It shows loading, and the callback logs an analytics event and shows a
 * message on success or failure, then hides loading on completion. The fragment reads success to
 * decide when to leave the screen.
 */
package com.melneren.oneapp.ui.payment.edit

import androidx.lifecycle.LiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.model.subscription.UpdatePaymentRequest
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.widget.AddressView
import com.melneren.oneapp.ui.widget.CreditCardView
import elbenex.commonlib.lifecycle.SingleLiveEvent

class EditPaymentMethodViewModel(
    private val paymentRecord: PaymentRecord,
    private val subscriptionApiManager: SubscriptionAPIManager,
    private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    /**
     * The card number starts as the record's masked number and is not sent in the update request.
     */
    val creditCardData = object : CreditCardView.CreditCardModel {
        override var number: String? = paymentRecord.creditCardMaskNumber

        // The security code always starts empty and must be entered again; whatever is here at
        // submit time goes out as securityCode.
        override var cvv: String? = null

        override var name: String? = paymentRecord.creditCardHolderName

        override var expirationMonth = paymentRecord.creditCardExpirationMonth

        override var expirationYear = paymentRecord.creditCardExpirationYear
    }

    val addressData = object : AddressView.AddressModel {
        override var street = paymentRecord.creditCardAddress1

        // The record has no second address line to copy, so it starts null and is sent only if the
        // user fills it in.
        override var line2: String? = null

        override var city = paymentRecord.creditCardCity

        override var state = paymentRecord.creditCardState

        override var zipCode = paymentRecord.creditCardPostalCode

        override var country = paymentRecord.creditCardCountry

    }

    /**
     * The event is kept private so only this class can change it; outside code sees the read-only
     * success.
     */
    private val successEvent = SingleLiveEvent<Unit>()

    val success: LiveData<Unit>
        get() = successEvent

    fun submitUpdate() {
        // hideLoading is called only in onComplete, so the loading state stays on until the
        // callback reaches it.
        showLoading()

        // The original record goes with the request so the manager knows which payment method to
        // change; the new values come only from the request.
        subscriptionApiManager.updatePayment(
            paymentRecord, UpdatePaymentRequest(
                cardHolderName = creditCardData.name,
                expirationMonth = creditCardData.expirationMonth,
                expirationYear = creditCardData.expirationYear,
                securityCode = creditCardData.cvv,
                addressLine1 = addressData.street,
                addressLine2 = addressData.line2,
                city = addressData.city,
                state = addressData.state,
                zipCode = addressData.zipCode,
                country = addressData.country
            ), object : BaseCallback<BaseResponse>() {

                override fun onSuccess(response: BaseResponse) {
                    analyticsLogger.logEvent(AnalyticsEvent.ZUORA_EDIT_PAYMENT_METHOD_SUCCESS)
                    showResourceError(R.string.payment_method_updated)

                    successEvent.clear()
                }

                // This is the only place that ends the loading started in submitUpdate.
                override fun onComplete() {
                    hideLoading()
                }

                // The code is ignored, and the server's error text is shown as is, even when it is
                // null.
                override fun onFailError(code: Int, error: String?) {
                    analyticsLogger.logEvent(AnalyticsEvent.ZUORA_EDIT_PAYMENT_METHOD_FAILED)
                    showError(error)
                }
            })
    }
}
