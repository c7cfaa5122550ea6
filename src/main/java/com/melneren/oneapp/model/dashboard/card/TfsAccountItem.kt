/*
 * Card holding an account number, a payment due date, the amount due as a Double, and the vehicle.
 */
package com.melneren.oneapp.model.dashboard.card

import com.melneren.oneapp.model.vehicle.VehicleInfo
import java.util.Date

class TfsAccountItem(
    val accountNumber: String,
    val paymentDueDate: Date,
    val paymentDueAmount: Double,
    val vehicle: VehicleInfo
) : BaseCardDataItem(TfsAccountItem::class.java.simpleName)
