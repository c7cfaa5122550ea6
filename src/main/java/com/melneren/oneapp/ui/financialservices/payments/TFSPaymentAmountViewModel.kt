/*
 * Holds the amount due and emits one-shot events for the amount screen. returnAmountResult hands
 * the total back through finishWithResult, labelled with the total-amount-due string and the flag
 * false.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.app.Activity.RESULT_OK
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class TFSPaymentAmountViewModel : BaseViewModel() {
    val amountDue: MutableLiveData<Double> = MutableLiveData()

    val events = SingleLiveEvent<PaymentsDrawerState>()

    fun emitCustomAmountRequest() {
        events.postValue(PaymentsDrawerState.Idle)
    }

    /**
     * amountDue must be set before this call, because the !! throws on null.
     */
    fun returnAmountResult() {
        finishWithResult(
            RESULT_OK,
            TFSMakeAPaymentFragment.createAmountResultIntent(
                R.string.FinancialServices_payment_total_amount_due, false, amountDue.value!!
            )
        )
    }
}
