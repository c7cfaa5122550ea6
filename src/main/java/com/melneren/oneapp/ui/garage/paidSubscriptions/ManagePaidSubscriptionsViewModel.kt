/*
 * Keeps the selection state for the paid subscription screen and decides what happens when the
 * user continues. loadData must run first, because continueToPayment and postPaidSubscriptionData
 * both read the lateinit paidSubscriptionData. continueToPayment reduces each checked subscription
 * to its first checked price. It then either emits alert arguments once through a SingleLiveEvent
 * or publishes the data straight away for the activity to start consent. Checkbox LiveData sources
 * feed a running count that drives hasSelection.
 */
package com.melneren.oneapp.ui.garage.paidSubscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.baseClasses.DialogEventChannel
import com.melneren.oneapp.ui.baseClasses.DialogEventSource
import com.melneren.oneapp.ui.baseClasses.FinishOnConfirmDialogData
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsArguments
import elbenex.commonlib.lifecycle.SingleLiveEvent

class ManagePaidSubscriptionsViewModel(private val applicationData: ApplicationData) : ViewModel(),
    BooleanLiveDataListener {


    val subscriptionPricesLiveData = MutableLiveData<List<SubscriptionPrices>>()
    val hasSelection = MediatorLiveData<Boolean>()
    val selectedVehicleLiveData = MediatorLiveData<VehicleInfo>()
    val paidSubscriptionDataLiveData = MutableLiveData<PaidSubscriptionData>()
    lateinit var paidSubscriptionData: PaidSubscriptionData
    private val navigationEvent = SingleLiveEvent<VehicleSubscriptionAlertsArguments>()
    val navigationEvents: LiveData<VehicleSubscriptionAlertsArguments> = navigationEvent

    /**
     * The activity calls this after the alerts screen returns Confirmed, publishing the data as
     * reduced by continueToPayment.
     */
    fun postPaidSubscriptionData() {
        paidSubscriptionDataLiveData.postValue(paidSubscriptionData)
    }

    private val messageChannel = DialogEventChannel()
    val messageSource: DialogEventSource = messageChannel

    /**
     * This counts net checkbox changes, not the boxes themselves, so it stays correct only if
     * every true emission is later balanced by one false.
     */
    private var checkedCount: Int = 0

    fun loadData(data: PaidSubscriptionData) {
        paidSubscriptionData = data

        // An empty purchase list posts a fresh ArrayList rather than the same list instance.
        subscriptionPricesLiveData.postValue(
            if (paidSubscriptionData.purchaseList.isNotEmpty()) paidSubscriptionData.purchaseList else ArrayList()
        )
        hasSelection.postValue(false)
        selectedVehicleLiveData.postValue(applicationData.selectedVehicle)

        // When there is nothing to buy, a FinishOnConfirmDialogData dialog is sent through
        // messageSource, which the activity observes.
        if (paidSubscriptionData.purchaseList.isEmpty())
            messageChannel.postDialog(
                FinishOnConfirmDialogData(
                    R.string.ManageSubsription_No_Subscriptions_Available,
                    true
                )
            )
    }

    fun continueToPayment() {
        val selectedVehicle = applicationData.selectedVehicle
        val selectedSubscriptionList = ArrayList<SubscriptionPrices>()
        // For example, item A with prices p1 unchecked, p2 checked and p3 checked, plus an
        // unchecked item B, produces a list holding only A with p2.
        for (subscriptionPrices in paidSubscriptionData.purchaseList) {
            if (subscriptionPrices.checked) {
                // Auto-renewed subscriptions cannot be purchased again
                if (!selectedVehicle.isCY17() && subscriptionPrices.previewItem != null) {
                    if (!subscriptionPrices.previewItem!!.available) {
                        if (subscriptionPrices.previewItem?.availabilityCode == "AUTO_RENEWED") {
                            messageChannel.postDialog(
                                FinishOnConfirmDialogData(
                                    R.string.Subscription_availability_auto_renewed,
                                    true
                                )
                            )
                            return
                        }
                    }
                }

                // Each selected item is rebuilt with checked set to true and a price list that
                // starts empty.
                selectedSubscriptionList.add(
                    SubscriptionPrices(
                        subscriptionPrices.name,
                        ArrayList(),
                        true,
                        subscriptionPrices.previewItem
                    )
                        .apply {
                            for (productPrice in subscriptionPrices.prices) {
                                if (productPrice.checked) {
                                    prices.add(productPrice)
                                    previewItem?.setValuesFromProductPrice(productPrice)
                                    // The break keeps only the first checked price, and the
                                    // preview item takes its values from that price.
                                    break
                                }

                            }
                        }
                )
            }
        }
        // This replaces the list with the reduced copies, so a second call filters the already
        // reduced list.
        paidSubscriptionData.purchaseList = selectedSubscriptionList
        val alerts = paidSubscriptionData.subscriptionGetPayload?.alertContent
        if (!alerts.isNullOrEmpty()) {
            // The title joins the selected names, for example "Plan A, Plan B".
            val title =
                selectedSubscriptionList.joinToString(separator = ", ") { it.name }
            // This uses setValue rather than postValue, so the method must be called on the main
            // thread.
            navigationEvent.value = alerts.let { VehicleSubscriptionAlertsArguments(title, it) }
        } else {
            paidSubscriptionDataLiveData.postValue(paidSubscriptionData)
        }
    }

    override fun onValueChanged(onCheckboxClickedLiveData: LiveData<Boolean>) {
        hasSelection.addSource(onCheckboxClickedLiveData) { isChecked ->
            checkedCount += if (isChecked) 1 else -1
            hasSelection.postValue(checkedCount > 0)
        }

    }
}
