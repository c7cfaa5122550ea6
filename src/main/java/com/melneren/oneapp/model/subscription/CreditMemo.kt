/*
 * Credit memo totals, with the target date kept as an unparsed string.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditMemo(
    val amount: Double?,
    val amountWithoutTax: Double?,
    val taxAmount: Double?,
    val targetDate: String?,
    val creditMemoItems: ArrayList<CreditMemoItems>? = ArrayList()

) : Parcelable
