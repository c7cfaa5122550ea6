/*
 * Turns one scheduled payment into display values for the details screen. showPayment fills the
 * LiveData fields read by the layout, including a channel label chosen from the payment's channel
 * code, its gateway and the selected vehicle's brand. onEditPaymentsClick posts the brand flag
 * that the activity observes to open an external app. trackEvent logs flow events tagged with a
 * per-instance session id and the account number. Every update here uses postValue, so observers
 * see the new values only after the main thread handles the posts.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsTracker
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.financialservices.TFSScheduledPayment
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModel
import java.util.Date
import java.util.UUID

class TFSScheduledPaymentDetailsViewModel(
    private val applicationData: ApplicationData,
    private val tfsAnalyticsLogger: AnalyticsTracker,
    private val context: Context
) : BaseViewModel() {
    /**
     * Generated once per view model, so every event this instance logs shares the same id.
     */
    private val sessionId = UUID.randomUUID().toString()

    val selectedVehicle = MutableLiveData<VehicleInfo>()
    private val accountNumber = MutableLiveData<String>()
    val scheduledPayment = MutableLiveData<TFSScheduledPayment>()
    val postDate = MutableLiveData<Date>()
    val accountDigits = MutableLiveData<String>()
    val toyotaBrand = MutableLiveData<Boolean>()
    val channelLabel = MutableLiveData<String>()

    init {
        // The vehicle is captured once, at construction. onEditPaymentsClick and showPayment read
        // applicationData.selectedVehicle again when they are called.
        selectedVehicle.postValue(applicationData.selectedVehicle)
    }

    fun getAccountNumber() = accountNumber

    fun trackEvent(event: AnalyticsEvent) {
        // Reads accountNumber.value at call time. Because showPayment uses postValue, a call made
        // on the main thread right after showPayment still sees the earlier value, which is null
        // at first.
        tfsAnalyticsLogger.logFlowEvent(event, sessionId, accountNumber.value)
    }

    fun onEditPaymentsClick() {
        // Each click posts a value, and LiveData dispatches a set value even when it is unchanged.
        // So the activity's observer fires on every click.
        toyotaBrand.postValue(applicationData.selectedVehicle.isToyotaBrand)
        trackEvent(AnalyticsEvent.TFS_PAYMENT_DETAILS_EDIT_PAYMENTS)
    }

    fun showPayment(accountNumber: String, scheduledPayment: TFSScheduledPayment) {
        this.accountNumber.postValue(accountNumber)
        this.scheduledPayment.postValue(scheduledPayment)
        this.postDate.postValue(scheduledPayment.postDateAsDate())
        // Placeholder digits when the bank account number is missing
        accountDigits.postValue(scheduledPayment.bank.accountNumber ?: "0000")

        // Worked cases: "WEB", "MWEB" and "AGENT DESKTOP" all give the website label. "ONEAPP"
        // fills the channel format string with the brand name. Matching is exact and
        // case-sensitive, so "web" falls to the else branch and the raw code is shown as the
        // label.
        when (scheduledPayment.channel) {
            "WEB" -> channelLabel.postValue(context.getString(R.string.website))
            "MWEB" -> {
                channelLabel.postValue(context.getString(R.string.website))
            }
            "AGENT DESKTOP" -> {
                channelLabel.postValue(context.getString(R.string.website))
            }
            "ONEAPP" -> {
                if (applicationData.selectedVehicle.isToyotaBrand())
                    channelLabel.postValue(
                        String.format(
                            context.getString(R.string.FinancialServices_transaction_details_channel),
                            context.getString(R.string.Common_toyota)
                        )
                    )
                else
                    channelLabel.postValue(
                        String.format(
                            context.getString(R.string.FinancialServices_transaction_details_channel),
                            context.getString(R.string.Common_lexus)
                        )
                    )
            }
            "CTP" -> {
                // "CTP" with gateway "WU" gets the same brand label as "ONEAPP", and "CTP" with
                // any other gateway gets the phone label. The first else binds to the inner brand
                // check, and the last else pairs with this gateway check.
                if (scheduledPayment.gateway == "WU")
                    if (applicationData.selectedVehicle.isToyotaBrand()) {
                        channelLabel.postValue(
                            String.format(
                                context.getString(R.string.FinancialServices_transaction_details_channel),
                                context.getString(R.string.Common_toyota)
                            )
                        )
                    } else {
                        channelLabel.postValue(
                            String.format(
                                context.getString(R.string.FinancialServices_transaction_details_channel),
                                context.getString(R.string.Common_lexus)
                            )
                        )
                    }
                else
                    channelLabel.postValue(context.getString(R.string.FinancialServices_scheduled_payments_channel_phone))
            }
            else -> channelLabel.postValue(scheduledPayment.channel)
        }
    }
}
