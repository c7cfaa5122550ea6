/*
 * Holds one cancellation reason as a nullable code and message pair, parcelable.
 */
package com.melneren.oneapp.model.subscription

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CancellationReasons (val code : String?,val message: String?): Parcelable
