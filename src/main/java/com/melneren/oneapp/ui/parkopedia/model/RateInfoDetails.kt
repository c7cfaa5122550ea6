/*
 * Carries a start time and an end time, both plain strings, and is Parcelable through @Parcelize.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RateInfoDetails(val startTime: String,
                        val endTime: String): Parcelable
