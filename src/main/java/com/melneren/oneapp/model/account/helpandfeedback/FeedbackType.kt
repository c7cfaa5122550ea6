/*
 * A feedback type and its display label, parcelable for passing through Bundles.
 */
package com.melneren.oneapp.model.account.helpandfeedback

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedbackType(
    val feedbackType: String,
    val displayName: String
) : Parcelable
