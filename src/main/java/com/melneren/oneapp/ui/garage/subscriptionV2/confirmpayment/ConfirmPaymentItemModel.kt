/*
 * Holds one labelled value row, with optional subtitle and a bold flag.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment

data class ConfirmPaymentItemModel(
    val name: String,
    val subTitle: String?,
    val value: String,
    val isBold: Boolean
)
