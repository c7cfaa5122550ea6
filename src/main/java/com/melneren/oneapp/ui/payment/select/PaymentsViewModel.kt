/*
 * Loads the account's payment methods, turns them into grouped list rows, and passes user actions
 * to the screen through event LiveData. The init block starts loadPayments, whose callback writes
 * paymentRecords. The switchMap then rebuilds paymentItems for each new list and also sets
 * hasPayments, which requestAddPayment reads later. Setting a default payment calls loadPayments
 * again once the request completes, so the list refreshes. vehicleData is computed once, at
 * construction, from the application's vehicle list.
 */
package com.melneren.oneapp.ui.payment.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.model.subscription.PaymentsResponse
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.garage.paymentOptions.PaymentOption
import com.melneren.oneapp.ui.payment.service.ServiceVehiclesAdapter
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import elbenex.commonlib.lifecycle.SingleLiveEvent

class PaymentsViewModel(
    private val subscriptionAPIManager: SubscriptionAPIManager,
    private val analyticsLogger: AnalyticsLogger,
    private val applicationData: ApplicationData,
    coroutineContext: CoroutineContext
) : BaseViewModel() {

    val paymentRecords: MutableLiveData<List<PaymentRecord>> = MutableLiveData()

    /**
     * Set only as a side effect of building paymentItems, so it stays false until that builder has
     * run for a loaded list. It counts every record, including those of other types that produce
     * no row.
     */
    var hasPayments = false

    val vehicleData: MutableLiveData<Data> = MutableLiveData()
    val serviceVehiclesAdapter: ServiceVehiclesAdapter = ServiceVehiclesAdapter()
    // Preferred vehicle first, otherwise the first non-CY17 vehicle
    val selectedVehicle: VehicleInfo? = applicationData.vehicleList.find { it.preferred == 1 } ?: applicationData.vehicleList.find { !it.isCY17 }

    /**
     * Row order is the credit-card header, the cards, and the add-card row, followed by the bank
     * section. For example, two cards and one bank account with an ACH-capable vehicle give
     * header, 2 cards, add, header, 1 bank row, add: 7 rows.
     */
    val paymentItems: LiveData<List<PaymentsAdapter.PaymentItem>> = paymentRecords.switchMap {
        liveData(coroutineContext) {
            val ccList = ArrayList<PaymentsAdapter.PaymentItem>()
            val bankList = ArrayList<PaymentsAdapter.PaymentItem>()

            it.map { paymentRecord ->
                Pair(PaymentsAdapter.PaymentItem.Payment(PaymentOption.create(paymentRecord)), PaymentOption.resolveType(paymentRecord))
            }.forEach {
                // Records whose type is neither credit card nor bank account get no row.
                when (it.second) {
                    PaymentOption.Type.CREDIT_CARD -> ccList.add(it.first)
                    PaymentOption.Type.BANK_ACCOUNT -> bankList.add(it.first)
                    else -> {}
                }
            }

            val result = ArrayList<PaymentsAdapter.PaymentItem>()

            hasPayments = it.isNotEmpty()

            // An empty record list emits an empty row list, with no headers or add rows.
            if (hasPayments) {
                result.add(PaymentsAdapter.PaymentItem.Header(R.string.ManagePaidSubscription_credit_card))
                result.addAll(ccList)
                result.add(PaymentsAdapter.PaymentItem.Add(R.string.ManagePaidSubscription_add_credit_card, PaymentOption.Type.CREDIT_CARD))

                val hasAchVehicle = applicationData.vehicleList.any { vehicle ->
                    vehicle.isFeatureEnabled(Feature.ACH_PAYMENT)
                }

                // Bank accounts can be added only when some vehicle supports ACH; existing ones are still listed
                if (hasAchVehicle) {
                    result.add(PaymentsAdapter.PaymentItem.Header(R.string.ManagePaidSubscription_bank_account))
                    result.addAll(bankList)
                    result.add(PaymentsAdapter.PaymentItem.Add(R.string.ManagePaidSubscription_add_bank_account, PaymentOption.Type.BANK_ACCOUNT))
                } else if (bankList.isNotEmpty()) {
                    result.add(PaymentsAdapter.PaymentItem.Header(R.string.ManagePaidSubscription_bank_account))
                    result.addAll(bankList)
                }
            }

            emit(result)
        }
    }

    /**
     * The mutable events stay private and are exposed as read-only LiveData, so only this view
     * model can set them.
     */
    private val selectRecordEvent: SingleLiveEvent<PaymentRecord> = SingleLiveEvent()
    val selectedRecord : LiveData<PaymentRecord> = selectRecordEvent

    private val creditCardEvent: SingleLiveEvent<Pair<Boolean,String?>> = SingleLiveEvent()
    val creditCardResult : LiveData<Pair<Boolean,String?>> = creditCardEvent

    private val bankAccountEvent: SingleLiveEvent<Pair<Boolean, String?>> = SingleLiveEvent()
    val bankAccountResult : LiveData<Pair<Boolean, String?>> = bankAccountEvent

    init {
        viewModelScope.launch {
            loadPayments()
        }

        // Only vehicles with a non-blank generation that are not CY17 are named. Names are joined
        // with the default ", " separator, and a missing year or description becomes an empty
        // string. For example, a year of 2021 with a null description gives "2021 " with a
        // trailing space.
        val vehicles = applicationData.vehicleList.filter { !it.generation.isNullOrBlank() && !it.isCY17}
        vehicleData.postValue(Data(vehicles.joinToString { "${it.modelYear ?: ""} ${it.modelDescription ?: ""}" }, vehicles))
    }

    fun requestAddPayment(type: PaymentOption.Type) {
        // Takes the account id from the first loaded record. It is null when nothing has loaded
        // yet or the list is empty. The event value is the pair (hasPayments, accountId), and any
        // other type sets no event.
        val accId = paymentRecords.value?.firstOrNull()?.accountId
        when (type) {
            PaymentOption.Type.CREDIT_CARD -> {
                creditCardEvent.value = hasPayments to accId
            }
            PaymentOption.Type.BANK_ACCOUNT -> {
                bankAccountEvent.value = hasPayments to accId
            }
            else -> {}
        }
    }

    fun logAddPaymentWithoutSubscriptions() {
        analyticsLogger.logEvent(AnalyticsEvent.ZUORA_ADD_PAYMENT_WITHOUT_SUBSCRIPTIONS)
    }

    fun setDefaultPayment(token: String) {
        showLoading()
        analyticsLogger.logEvent(AnalyticsEvent.ZUORA_MAKE_DEFAULT_PAYMENT_METHOD)
        // The token is wrapped in a PaymentRecord for the request. Only onComplete is overridden,
        // and it hides the loader and reloads the list.
        subscriptionAPIManager.setDefaultPayment(PaymentRecord(token), object: BaseCallback<BaseResponse>() {
            override fun onComplete() {
                hideLoading()
                loadPayments()
            }
        })
    }

    fun selectRecord(paymentRecord: PaymentRecord) {
        selectRecordEvent.value = paymentRecord
    }

    /**
     * Both the success and failure paths write paymentRecords, so paymentItems is rebuilt either
     * way. A null records field or a failure gives an empty list, and a failure also shows the
     * error message.
     */
    fun loadPayments() {
        showLoading()
        subscriptionAPIManager.sendGetPayments(object: BaseCallback<PaymentsResponse>() {
            override fun onSuccess(response: PaymentsResponse) {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_GET_PAYMENT_METHODS_SUCCESS)
                paymentRecords.value = response.payload.records ?: listOf()
            }

            override fun onComplete() {
                hideLoading()
            }

            override fun onFailError(errorCode: Int, message: String) {
                analyticsLogger.logEvent(AnalyticsEvent.ZUORA_GET_PAYMENT_METHODS_FAILED)
                paymentRecords.value = listOf()
                showError(message)
            }
        })
    }

    /**
     * Holds the joined display names together with the filtered vehicles they were built from.
     */
    data class Data(val vehicleNames: String, val vehicles: List<VehicleInfo>)
}
