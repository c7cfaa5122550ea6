/*
 * Parcelable that extends BaseResponse and adds one CancelSubscriptionPayload, which may be null.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcelable
import com.melneren.oneapp.model.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CancelSubscriptionResponse(
    val payload: CancelSubscriptionPayload?
) : BaseResponse(), Parcelable
