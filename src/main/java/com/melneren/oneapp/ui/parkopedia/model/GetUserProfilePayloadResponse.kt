/*
 * Holds one user's profile payload, including identifiers, status, service and attribute lists,
 * and a notification opt-in flag.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetUserProfilePayloadResponse(
    val userIdGuid: String,
    val mpUserIdGuidRef: String,
    val mpUserStatus: String,
    val mpUserServices: ArrayList<UserServices>,
    val mpUserProfileAttributes: ArrayList<UserProfileAttributes>,
    val mpUserNotificationOptIn: Boolean

) : Parcelable
