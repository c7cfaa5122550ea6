/*
 * Wraps an optional profile payload; a null payload stays null through parcelling.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetUserProfileResponse (
    val payload: GetUserProfilePayloadResponse?
) : Parcelable
