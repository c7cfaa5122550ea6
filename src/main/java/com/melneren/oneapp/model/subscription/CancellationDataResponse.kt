/*
 * Wraps a CancellationDataPayload in a BaseResponse, parcelable for passing between Android
 * components.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcelable
import com.melneren.oneapp.model.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CancellationDataResponse(val payload: CancellationDataPayload): BaseResponse(),Parcelable
