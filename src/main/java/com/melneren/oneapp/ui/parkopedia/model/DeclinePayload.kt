/*
 * Carries a decline prompt's title, body and two button labels, parcelable for Android bundles.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeclinePayload(
    val title:String,
    val body:String,
    val positiveButtonText:String,
    val negativeButtonText:String
):Parcelable
