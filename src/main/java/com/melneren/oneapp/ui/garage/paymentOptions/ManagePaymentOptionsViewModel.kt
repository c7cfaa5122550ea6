/*
 * Backs the payment options screen: it loads the user's payment records, splits them into credit
 * card and bank account lists, and exposes them with an edit mode flag. It also turns adapter
 * clicks into next-screen data or delete confirmations, and launches web payment flows. Loading,
 * deleting and toggling all post to the same LiveData and ObservableBoolean fields. A successful
 * delete calls loadPaymentMethods again, so the lists always come from a fresh fetch.
 */
package com.melneren.oneapp.ui.garage.paymentOptions

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.model.subscription.PaymentsResponse
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.baseClasses.ConfirmActionDialogData
import com.melneren.oneapp.ui.baseClasses.DialogData
import com.melneren.oneapp.ui.baseClasses.DialogEventSource
import com.melneren.oneapp.ui.baseClasses.ToastDialogData
import com.melneren.oneapp.ui.garage.activity.WebPaymentArguments
import com.melneren.oneapp.util.dataBinding.Event

import elbenex.commonlib.lifecycle.SingleLiveEvent

class ManagePaymentOptionsViewModel(private val applicationData: ApplicationData,
                                    private val subscriptionApiManager: SubscriptionAPIManager,
                                    private val analyticsLogger: AnalyticsLogger) : BaseViewModel(), PaymentOptionsAdapter.ClickObserver, DialogEventSource {

    /**
     * Merges each delete-click source attached in onRemove and also carries toasts posted
     * directly, so the view observes a single dialog stream.
     */
    private val dialogEventsMediator = MediatorLiveData<Event<DialogData>>()
    override fun getDialogEvents(): LiveData<Event<DialogData>> = dialogEventsMediator
    val creditCardOptions = MutableLiveData<OptionListData>()
    val bankAccountOptions = MutableLiveData<OptionListData>()
    /**
     * Fed only through sources added in onSetDefault; each value names the record to open next.
     */
    val nextActivityData = MediatorLiveData<NextActivityData>()
    val editMode = MutableLiveData<Boolean>()
    val achEnabled: ObservableBoolean = ObservableBoolean(false)
    val hasPaymentMethods: ObservableBoolean = ObservableBoolean(false)
    val hasPaymentRecords: ObservableBoolean = ObservableBoolean(false)
    val hasBankAccount: ObservableBoolean = ObservableBoolean(false)
    private val navigationEventsMutable = SingleLiveEvent<WebPaymentArguments>()
    val navigationEvents4PaymentOptions: LiveData<WebPaymentArguments> = navigationEventsMutable

    /**
     * True when at least one loaded list is non-empty; a list not loaded yet counts as empty.
     * Example: no cards loaded and one bank account gives hasCC true, hasBA false, so the result
     * is true.
     */
    private val hasAnyPaymentOptions: Boolean
        get() {
            var hasCC: Boolean = true
            var hasBA: Boolean = true
            if (creditCardOptions != null && creditCardOptions.value != null) {
                hasCC = creditCardOptions.value!!.paymentOptions.isEmpty()
            }

            if (bankAccountOptions != null && bankAccountOptions.value != null) {
                hasBA = bankAccountOptions.value!!.paymentOptions.isEmpty()
            }

            return !(hasCC && hasBA)
        }

    /**
     * Shows loading, deletes the record, then on success shows a toast and reloads so the lists
     * drop the removed record.
     */
    fun deletePaymentRecord(paymentRecord: PaymentRecord) {
        showLoading()
        subscriptionApiManager.deletePaymentMethod(paymentRecord, object : BaseCallback<BaseResponse>() {

            override fun onSuccess(response: BaseResponse) {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_DELETE_PAYMENT_METHOD_SUCCESS)
                dialogEventsMediator.postValue(
                        Event(ToastDialogData(R.string.SubscriptionPaymentOptions_remove_payment_success_message))
                )
                loadPaymentMethods()
            }

            override fun onComplete() {
                hideLoading()
            }

            override fun onFailError(code: Int, message: String) {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_DELETE_PAYMENT_METHOD_FAILED)
                showError(message)
            }

        })
    }

    /**
     * Ignored while in edit mode. Otherwise each record from the source becomes NextActivityData
     * with its id as the token; records without an id are skipped and a missing default flag
     * counts as false.
     */
    override fun onSetDefault(editClickSource: LiveData<PaymentRecord>) {
        if (editMode.value != true) {
            nextActivityData.addSource(editClickSource){

                it.id?.let { id ->
                    nextActivityData.postValue(NextActivityData(id, it.defaultPaymentMethod ?: false, it))
                }
            }
        }
    }

    override fun onRemove(deleteClickSource: LiveData<PaymentRecord>) {
        // Each emitted record produces a confirmation dialog; only confirming it logs the event
        // and starts the delete.
        dialogEventsMediator.addSource(deleteClickSource) { source ->
            val confirmationDialogData = ConfirmActionDialogData(
                R.string.SubscriptionPaymentOptions_remove_payment_message,
                R.string.Common_remove) {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_DELETE_PAYMENT_METHOD)
                deletePaymentRecord(source)
            }
            dialogEventsMediator.postValue(Event(confirmationDialogData))
        }
    }

    /**
     * Passes whether any payment option already exists, so the web flow knows if this is the first
     * method.
     */
    fun launchCreditCardPayment() {
        navigationEventsMutable.value =
            WebPaymentArguments(SubscriptionAPIManager.WebPaymentType.CREDIT_CARD, hasAnyPaymentOptions)
    }

    fun launchAchPayment() {
        navigationEventsMutable.value =
            WebPaymentArguments(SubscriptionAPIManager.WebPaymentType.ACH, hasAnyPaymentOptions)
    }

    fun toggleEditMode() {
        // A null edit mode counts as false, so the first toggle turns edit mode on.
        val newValue = !(editMode.value ?: false)
        if (newValue) {
            analyticsLogger.logEvent(AnalyticsEvent.ZUORA_EDIT_PAYMENT_METHOD_EDIT)
        } else {
            analyticsLogger.logEvent(AnalyticsEvent.ZUORA_EDIT_PAYMENT_METHOD_DONE)
        }
        editMode.postValue(newValue)
        // Reposts both lists with the new flag and their current records, or empty lists when none
        // were loaded, so the adapters redraw in the new mode.
        creditCardOptions.postValue(OptionListData(newValue, creditCardOptions.value?.paymentOptions ?: listOf()))
        bankAccountOptions.postValue(OptionListData(newValue, bankAccountOptions.value?.paymentOptions ?: listOf()))
    }

    fun loadPaymentMethods() {
        // achEnabled is only ever set to true here and never reset. A missing vehicle, a missing
        // feature or another region leaves its current value.
        if (applicationData.selectedVehicle != null) {

            // ACH stays disabled unless the vehicle has the feature and its region is US or HI.
            if (applicationData.selectedVehicle.isFeatureEnabled(Feature.ACH_PAYMENT)) {

                if ("US".equals(applicationData.selectedVehicle.region, true) || "HI".equals(applicationData.selectedVehicle.region, true)) {
                    achEnabled.set(true)
                }
            }
        }

        showLoading()
        subscriptionApiManager.sendGetPayments(object : BaseCallback<PaymentsResponse>() {

            override fun onSuccess(response: PaymentsResponse) {
                // A null record list is treated as no records.
                val paymentOptions = response.payload.records ?: arrayListOf()

                val creditCards = mutableListOf<PaymentRecord>()
                val bankAccounts = mutableListOf<PaymentRecord>()

                val hasPayments = paymentOptions.isNotEmpty()
                val hasBankAccount = paymentOptions.any { PaymentOption.resolveType(it) == PaymentOption.Type.BANK_ACCOUNT }

                this@ManagePaymentOptionsViewModel.hasBankAccount.set(hasBankAccount)
                this@ManagePaymentOptionsViewModel.hasPaymentRecords.set(hasPayments)
                if(hasPayments) {
                    this@ManagePaymentOptionsViewModel.hasPaymentMethods.set(hasPayments)
                } else {
                    // With no records left, edit mode is turned off.
                    editMode.postValue(hasPayments)
                    this@ManagePaymentOptionsViewModel.hasPaymentMethods.set(hasPayments)
                }

                // resolveType maps every record to one of the two types, so each record lands in
                // exactly one list.
                paymentOptions.forEach {
                    when(PaymentOption.resolveType(it)) {
                        PaymentOption.Type.CREDIT_CARD -> creditCards.add(it)
                        PaymentOption.Type.BANK_ACCOUNT -> bankAccounts.add(it)
                    }
                }
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_GET_PAYMENT_METHODS_SUCCESS)
                // Both lists carry the edit mode value read at this point.
                creditCardOptions.postValue(OptionListData(editMode.value ?: false, creditCards))
                bankAccountOptions.postValue(OptionListData(editMode.value ?: false, bankAccounts))
            }

            override fun onComplete() {
                super.onComplete()
                hideLoading()
            }

            override fun onFailError(code: Int, message: String) {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_GET_PAYMENT_METHODS_FAILED)
                showError(message)
            }
        })
    }

    /**
     * token holds the selected record's id.
     */
    data class NextActivityData(
        val token: String,
        val defaultPayment: Boolean,
        val paymentRecord: PaymentRecord? = null
    )

    /**
     * One list's records together with the edit flag that the adapter renders them with.
     */
    data class OptionListData(val isInEditMode: Boolean, val paymentOptions: List<PaymentRecord>)

}
