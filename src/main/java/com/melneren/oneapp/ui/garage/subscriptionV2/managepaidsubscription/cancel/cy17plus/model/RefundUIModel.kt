/*
 * Holds the refund section's visibility flag and three currency strings that are already
 * formatted.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.model

data class RefundUIModel(
    val isRefundVisible: Boolean,
    val refundAmount: String,
    val estimatedTax: String,
    val refundDue: String
)
