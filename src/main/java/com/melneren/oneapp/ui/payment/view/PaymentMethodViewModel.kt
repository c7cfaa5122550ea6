/*
 * Holds the state of one payment method screen and runs its delete and make-default calls against
 * the subscription API. Display values are taken once from the PaymentRecord at construction; only
 * defaultPayment changes later, set to true after a successful make-default call. User actions
 * reach PaymentMethodFragment through SingleLiveEvents: emitEditState opens the options dialog,
 * editPayment starts navigation, and the API callbacks report success. Loading is shown before
 * each call and hidden in onComplete, while failures are logged to analytics and passed to
 * showError.
 */
package com.melneren.oneapp.ui.payment.view

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.garage.paymentOptions.CreditCardPaymentOption
import com.melneren.oneapp.ui.garage.paymentOptions.PaymentOption
import elbenex.commonlib.lifecycle.SingleLiveEvent

class PaymentMethodViewModel constructor (
        private val paymentRecord: PaymentRecord,
        private val subscriptionAPIManager: SubscriptionAPIManager,
        private val analyticsLogger: AnalyticsLogger,
) : BaseViewModel(){

    /**
     * PaymentOption.create picks the subtype from the record; being a CreditCardPaymentOption is
     * what makes the card editable in the dialog.
     */
    private val paymentOption: PaymentOption = PaymentOption.create(paymentRecord)
    private val isCreditCard: Boolean = paymentOption is CreditCardPaymentOption
    private val cardLabel = paymentOption.title
    @DrawableRes
    private val iconRes = paymentOption.labelResId
    /**
     * Seeded from the option's flag; this value decides whether make-default is offered and
     * whether delete goes to the API.
     */
    private val defaultPayment = MutableLiveData<Boolean>(paymentOption.defaultPayment)
    private val expirationMonth = paymentRecord.creditCardExpirationMonth
    private val expirationYear = paymentRecord.creditCardExpirationYear

    /**
     * editEvent is exposed only as LiveData through getEditEvent, so callers can observe it but
     * cannot post to it.
     */
    private val editEvent = SingleLiveEvent<PaymentRecord>()
    private val editEventLive: LiveData<PaymentRecord> = editEvent

    private val editStateEvent = SingleLiveEvent<EditState>()
    private val editStateLive: SingleLiveEvent<EditState> = editStateEvent

    private val defaultSuccessEvent = SingleLiveEvent<Unit>()
    private val defaultSuccessLive: LiveData<Unit> = defaultSuccessEvent

    private val deleteSuccessEvent = SingleLiveEvent<Unit>()
    private val deleteSuccessLive: LiveData<Unit> = deleteSuccessEvent

    private val deleteConfirmEvent = SingleLiveEvent<Unit>()
    private val deleteConfirmLive: LiveData<Unit> = deleteConfirmEvent

    init {
        MediatorLiveData<Boolean>().also {
            it.apply {
                if (!isCreditCard) {
                    addSource(defaultPayment, NegatedBooleanObserver(
                            data = it,
                            model = this@PaymentMethodViewModel
                    ))
                }

                // Init
                value = isCreditCard
            }
        }
    }

    data class EditState(
            val isCreditCard: Boolean,
            val isDefaultPayment: Boolean,
    )

    fun emitEditState() {
        /**
         * A null default flag is reported as false, which puts the make-default button in the
         * dialog.
         */
        editStateEvent.value = EditState(isCreditCard, defaultPayment.value ?: false)
    }

    fun deletePayment() {
        // Only a flag that is exactly true stops the delete here; null or false goes on to the API
        // call.
        if (defaultPayment.value == true) {
            deleteConfirmEvent.clear()
            return
        }

        // Loading is shown before the request and hidden in onComplete.
        showLoading()

        analyticsLogger.logEvent(AnalyticsEvent.ZUORA_DELETE_PAYMENT_METHOD)
        subscriptionAPIManager.deletePaymentMethod(paymentRecord, object: BaseCallback<BaseResponse>() {
            override fun onSuccess(data: BaseResponse) {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_DELETE_PAYMENT_METHOD_SUCCESS)
                deleteSuccessEvent.clear()
            }

            override fun onComplete() {
                hideLoading()
            }

            override fun onFailError(errorCode: Int, message: String?) {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_DELETE_PAYMENT_METHOD_FAILED)
                // message may be null; it is passed to showError as received.
                showError(message)
            }
        })
    }

    fun editPayment() {
        analyticsLogger.logEvent(AnalyticsEvent.ZUORA_EDIT_PAYMENT_METHOD)
        // Hands the record unchanged to the fragment, which navigates to the edit action with it.
        editEvent.value = paymentRecord
    }

    fun getCardLabel(): String? {
        return cardLabel
    }

    fun getExpirationMonth(): Int? {
        return expirationMonth
    }

    fun getExpirationYear(): Int? {
        return expirationYear
    }

    @DrawableRes
    fun getIconRes(): Int {
        return iconRes
    }

    fun getDeleteSuccess(): LiveData<Unit> {
        return deleteSuccessLive
    }

    fun getDeleteConfirm(): LiveData<Unit> {
        return deleteConfirmLive
    }

    fun getEditEvent(): LiveData<PaymentRecord> {
        return editEventLive
    }

    fun getDefaultSuccess(): LiveData<Unit> {
        return defaultSuccessLive
    }

    fun getEditState(): SingleLiveEvent<EditState> {
        return editStateLive
    }

    fun isCreditCard(): Boolean {
        return isCreditCard
    }

    /**
     * Returns the mutable source itself, so callers can write to it as well as observe it.
     */
    fun getDefaultPayment(): MutableLiveData<Boolean> {
        return defaultPayment
    }

    fun makeDefaultPayment() {
        showLoading()
        analyticsLogger.logEvent(AnalyticsEvent.ZUORA_MAKE_DEFAULT_PAYMENT_METHOD)
        subscriptionAPIManager.setDefaultPayment(paymentRecord, object : BaseCallback<BaseResponse>() {
            override fun onSuccess(data: BaseResponse) {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_MAKE_DEFAULT_PAYMENT_METHOD_SUCCESS)
                // The flag is set before the event fires, so a later emitEditState leaves out
                // make-default and a later deletePayment stops before calling the API.
                defaultPayment.value = true
                defaultSuccessEvent.clear()
            }

            override fun onComplete() {
                hideLoading()
            }

            override fun onFailError(errorCode: Int, message: String?) {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_MAKE_DEFAULT_PAYMENT_METHOD_FAILED)
                showError(message)
            }
        })
    }
}
