/*
 * Parcelable holder of an optional RefundResponse, so a null refund is allowed.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CancelSubscriptionPayload(
    val refundResponse: RefundResponse?
) : Parcelable
