/*
 * A feedback category and its display label, parcelable for passing through Bundles.
 */
package com.melneren.oneapp.model.account.helpandfeedback

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedbackCategory(
    val categoryName: String,
    val displayName: String
) : Parcelable
