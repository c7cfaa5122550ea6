/*
 * Groups a service name with the ordered value rows shown under it.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment

data class ConfirmPaymentUIModel(
    val serviceName: String,
    val items: List<ConfirmPaymentItemModel>
)
