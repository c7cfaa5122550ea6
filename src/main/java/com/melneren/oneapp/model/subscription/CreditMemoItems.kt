/*
 * One credit memo line: service period as Date values, charge and product identity, refund
 * eligibility.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcelable
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditMemoItems(
    val serviceStartDate: Date?,
    val serviceEndDate: Date?,
    val amountWithoutTax: Double? = 0.0,
    val taxAmount: Double? = 0.0,
    val chargeName: String?,
    val productName: String?,
    val refundEligibilityStatus: Boolean?,
    val productRatePlanChargeId: String?,
    val subscriptionNumber: String?,
    val reasonCode: String?
): Parcelable
