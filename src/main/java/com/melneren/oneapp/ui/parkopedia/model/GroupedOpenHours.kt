/*
 * Pairs a group of days with opening and closing times and formats the times into one display
 * string.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupedOpenHours (
    val groupedDays: String,
    val openTime: String?,
    val closeTime: String?
) : Parcelable {
    fun onGroupedOpenHours(): String {
        var timer = ""
        // With openTime "08:00", an empty closeTime gives "08:00" and closeTime "18:00" gives
        // "08:00 - 18:00"; a null openTime or closeTime returns "".
        if (openTime != null && closeTime == "")
            timer = openTime.toString()
        else if (openTime != null && closeTime != null)
            timer = "$openTime - $closeTime"
        return timer
    }
}
