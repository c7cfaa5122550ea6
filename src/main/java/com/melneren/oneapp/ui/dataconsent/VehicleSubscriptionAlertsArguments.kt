/*
 * The input for VehicleSubscriptionAlertsContract: the names substituted into alert text, and the
 * alerts in display order.
 */
package com.melneren.oneapp.ui.dataconsent

import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert

data class VehicleSubscriptionAlertsArguments(
    val subscriptions: String,
    val vehicleAlerts: ArrayList<VehicleSubscriptionAlert>
)
