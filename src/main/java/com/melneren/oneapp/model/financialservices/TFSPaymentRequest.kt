/*
 * Builds a payment request whose post date is a string; the Date constructor formats it via
 * formatPostDate, and channel defaults to "oneapp".
 */
package com.melneren.oneapp.model.financialservices

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class TFSPaymentRequest(
    val accountNumber: String,
    val paymentAmount: Double,
    val paymentPostDate: String,
    val bankAccount: TFSBankAccount,
    val channel: String = "oneapp"
) {
    constructor(accountNumber: String, paymentAmount: Double, paymentPostDate: Date, bankAccount: TFSBankAccount) :
            this(
                accountNumber = accountNumber,
                paymentAmount = paymentAmount,
                paymentPostDate = formatPostDate(paymentPostDate),
                bankAccount = bankAccount
            )

    companion object {
        fun formatPostDate(postDate: Date): String {
            // Locale.US with MM/dd/yyyy gives a zero-padded month, day and four-digit year
            // whatever the device locale; a new formatter per call keeps threads from sharing one
            // SimpleDateFormat.
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            return dateFormat.format(postDate)
        }
    }
}
