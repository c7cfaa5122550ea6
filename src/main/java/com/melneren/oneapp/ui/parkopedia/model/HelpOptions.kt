/*
 * Describes one help entry as a title, an action and its type, parcelable for passing in a Bundle.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HelpOptions(
    val title: String,
    val action: String,
    val actionType: String
): Parcelable
