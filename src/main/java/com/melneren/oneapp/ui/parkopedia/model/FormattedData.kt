/*
 * Carries pre-formatted date and time text between Android components through a Parcel and derives
 * countdown numbers and unit labels from it. Each derived method parses endTimeHours as a Long on
 * every call and returns "" when it is null. The value and label methods pair up around the same
 * 24-hour cut-off.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcel
import android.os.Parcelable

import com.melneren.oneapp.model.dashboard.card.convertEndTimeHoursToRemainingHours as convertDashboardEndTimeHoursToRemainingHours

/**
 * Holds the formatted data for the DateTime objects to display in UI.
 */

data class FormattedData(
    val upcomingFormattedStartDay: String?,
    val upcomingFormattedStartDate: String?,
    val upcomingFormattedStartTime: String?,
    val upcomingFormattedEndDate: String?,
    val upcomingFormattedEndTime: String?,
    val activeFormattedEndTime: String?,
    val endTime: String?,
    val endTimeHours: String?,
    val endTimeMins: String?
) : Parcelable {
    /**
     * Above 24 hours the value is the day count from convertEndTimeHoursToDays. At 24 or below the
     * hours text is returned unchanged, so "10" gives "10". toLong throws NumberFormatException if
     * endTimeHours is not a whole number.
     */
    fun calculateEndDaysFromHoursValue(): String {
        return if (endTimeHours != null) {
            val days = endTimeHours.toLong().convertEndTimeHoursToDays()
            val daysValue =
                if (endTimeHours.toLong() > 24) days else endTimeHours
            daysValue.toString()
        } else {
            ""
        }
    }

    /**
     * Above 24 hours the value is the remaining hours from this package's conversion. At 24 or
     * below, or when that conversion yields empty text, endTimeMins is used instead.
     */
    fun calculateEndHoursFromHoursValue(): String {
        return if (endTimeHours != null) {
            // Uses the remaining-hours conversion declared in this package
            val remainingHours = endTimeHours.toLong().convertEndTimeHoursToRemainingHours()
            val hoursValue =
                if (remainingHours.isEmpty()) {
                    endTimeMins
                } else if (endTimeHours.toLong() > 24) {
                    remainingHours
                } else {
                    endTimeMins
                }
            hoursValue.toString()
        } else {
            ""
        }
    }

    /**
     * Names the unit for calculateEndDaysFromHoursValue: 48 or more gives "Days", and 25 to 47
     * gives "Day", so 30 gives "Day". Below 25 the remaining-hours text is compared with "1" as a
     * string, so "2" or "10" give "Hours" while "1", "0" or empty give "Hour". A null dashboard
     * result gives "".
     */
    fun displayDaysHoursLabel(): String {
        return if (endTimeHours != null) {
            val remainingHours = convertDashboardEndTimeHoursToRemainingHours(endTimeHours.toLong())
            if (remainingHours != null) {
                val label = when {
                    endTimeHours.toLong() >= 48 -> "Days"
                    endTimeHours.toLong() in 25..47 -> "Day"
                    remainingHours.compareTo("1") > 0 -> "Hours"
                    else -> "Hour"
                }
                label
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Names the unit for calculateEndHoursFromHoursValue: above 24 gives "Hours", exactly 24 gives
     * "Hour", and below 24 gives "Mins", since the value is then endTimeMins.
     */
    fun displayHoursMinsLabel(): String {
        return if (endTimeHours != null) {
            when {
                endTimeHours.toLong() > 24 -> "Hours"
                endTimeHours.toLong() == 24L -> "Hour"
                else -> "Mins"
            }
        } else {
            ""
        }
    }

    override fun describeContents() = 0

    /**
     * The nine strings are written in constructor order, and createFromParcel reads them back by
     * position, so adding or reordering a field must change both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(upcomingFormattedStartDay)
        parcel.writeString(upcomingFormattedStartDate)
        parcel.writeString(upcomingFormattedStartTime)
        parcel.writeString(upcomingFormattedEndDate)
        parcel.writeString(upcomingFormattedEndTime)
        parcel.writeString(activeFormattedEndTime)
        parcel.writeString(endTime)
        parcel.writeString(endTimeHours)
        parcel.writeString(endTimeMins)
    }

    companion object CREATOR : Parcelable.Creator<FormattedData> {
        override fun createFromParcel(parcel: Parcel): FormattedData {
            return FormattedData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FormattedData?> {
            return arrayOfNulls(size)
        }
    }
}
