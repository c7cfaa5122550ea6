package com.melneren.oneapp.ui.financialservices.payments

import com.melneren.oneapp.model.financialservices.TFSScheduledPayment

/**
 * An event that indicates an interaction with the scheduled payments
 */
sealed class ScheduledPaymentsEvent {
    /**
     * An event that is handled when the scheduled payments of an account are to be viewed
     */
    data class ViewScheduledPaymentClicked(
        val accountNumber: String,
        val schedulePayments: ArrayList<TFSScheduledPayment>
    ) : ScheduledPaymentsEvent()

    /**
     * Dismissed and Refreshed carry no data, so one shared instance of each serves every use.
     */
    object Dismissed : ScheduledPaymentsEvent()

    object Refreshed : ScheduledPaymentsEvent()
}
