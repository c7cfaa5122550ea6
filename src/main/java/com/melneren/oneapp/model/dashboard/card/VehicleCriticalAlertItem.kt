/*
 * Card wrapping one VehicleCriticalAlert, with its class's simple name as the card id.
 */
package com.melneren.oneapp.model.dashboard.card

import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlert

class VehicleCriticalAlertItem(
    val vehicleCriticalAlert: VehicleCriticalAlert
) : BaseCardDataItem(VehicleCriticalAlertItem::class.java.simpleName)
