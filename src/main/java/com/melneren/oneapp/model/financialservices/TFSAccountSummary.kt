package com.melneren.oneapp.model.financialservices

import java.util.Date

/**
 * Data class for Account Summary
 */
data class TFSAccountSummary(
        val accountNumber: String,
        val accountType: String,
        val brand: String,
        val lastPaymentAmount: Double,
        val lastPaymentDate: Date,
        val paymentDueAmount: Double,
        val paymentDueDate: Date,
        val schedulePayments: ArrayList<TFSScheduledPayment>? = arrayListOf()) {

    /**
     * Returns scheduled or pending payments posted after the last payment date
     * and on or before the payment due date
     */
    fun getScheduledPaymentsBeforeDueDateOnly(): List<TFSScheduledPayment> {
        // Payments without a post date are dropped: the ?: 1 fails the due-date check. One dated
        // on the due date is kept, on the last payment date dropped. Null list gives empty.
        return schedulePayments?.filter {
            (it.status == "SCHEDULED" || it.status == "PENDING") &&
                (it.postDateAsDate()?.compareTo(this.paymentDueDate) ?: 1) <= 0 &&
                (it.postDateAsDate()?.after(this.lastPaymentDate) == true)
        } ?: arrayListOf()
    }

}
