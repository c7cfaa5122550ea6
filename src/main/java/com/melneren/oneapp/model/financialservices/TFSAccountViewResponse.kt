/*
 * Holds an account view result (status, account number, next payment due date and amount) and
 * defines two named account error code constants.
 */
package com.melneren.oneapp.model.financialservices

import java.util.Date

data class TFSAccountViewResponse(
        val status: TFSBaseApiStatus,
        val accountNumber: String,
        val paymentDueDate: Date,
        val paymentDueAmount: Double
) {
    companion object {
        const val ERROR_ACCOUNT_DISABLED = "AC001"
        const val ERROR_BANK_ACCOUNT_REQUIRED = "AC002"
    }
}
