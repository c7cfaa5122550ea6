/*
 * Card data for charge management, with a nullable title, a vehicle info item, an empty-payload
 * flag and remoteDisplay defaulting to 0.
 */
package com.melneren.oneapp.model.dashboard.card

import com.melneren.oneapp.model.evphv.vehicleStatus.VehicleInfoItem

data class ChargeManagementItem(
    var title: String?,
    var vehicleInfoItem: VehicleInfoItem,
    var payloadEmpty: Boolean,
    val remoteDisplay: Int? = 0
) :
    BaseCardDataItem(ChargeManagementItem::class.java.simpleName)
