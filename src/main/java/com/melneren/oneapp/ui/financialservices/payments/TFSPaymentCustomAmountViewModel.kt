/*
 * Holds the custom amount screen's state and checks the amount before closing with it.
 * submitAmount parses the currency text in amountLiveData and range-checks it. It then either
 * finishes with an OK result carrying the dollar value or sets amountErrorLiveData.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsTracker
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.BaseViewModel
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID

class TFSPaymentCustomAmountViewModel(
    private val applicationData: ApplicationData,
    private val tfsAnalyticsLogger: AnalyticsTracker
) : BaseViewModel() {
    /**
     * Created once per view model, so every event logged through logEvent shares this id.
     */
    private val sessionId = UUID.randomUUID().toString()
    /**
     * Assigned only inside isAmountValid, which submitAmount calls just before reading it.
     */
    private var amount: Double = 0.0

    private var isToyotaBrand: Boolean = true
    val vehicleAccountTypeLiveData = MutableLiveData<Boolean>()
    val amountErrorLiveData = MutableLiveData<Boolean>()
    val amountLiveData = MutableLiveData<String>()

    init {
        // The brand is read once here, so a later change of the selected vehicle is not picked up.
        isToyotaBrand = applicationData.selectedVehicle.isToyotaBrand
        amountErrorLiveData.value = false
    }

    /**
     * Checks if entered amount is at least 5 and at most 9999.99.
     */
    private fun isAmountValid(): Boolean {
        // Example: "$12.34" parses to 12.34 and fails, "$5.00" passes, and "$10,000.00" fails;
        // null or empty text returns false.
        amountLiveData.value?.let { if (it.isNotEmpty()) {
            amount = NumberFormat.getCurrencyInstance(Locale.US).parse(it).toDouble()
            return amount >= 5.0 && amount <= 9999.99
        } }
        return false
    }

    fun isToyotaBrand(): Boolean {
        return isToyotaBrand
    }

    fun logEvent(event: AnalyticsEvent) {
        tfsAnalyticsLogger.logFlowEvent(event, sessionId)
    }

    /**
     * Submits the entered amount. If amount is valid, it is returned as the result.
     * Otherwise the invalid amount error is shown.
     */
    fun submitAmount() {
        if (isAmountValid()) {
            finishWithResult(Activity.RESULT_OK, TFSMakeAPaymentFragment.createAmountResultIntent(
                R.string.FinancialServices_payment_custom_amount,
                true,
                amount
            ));
        } else {
            amountErrorLiveData.value = true
        }
    }


}
