/*
 * Models the parking dashboard card's payload: the state string, button labels and action codes,
 * pre-formatted start and end texts and optional booking details. It is parcelled in field order,
 * with a presence flag for the nested booking. dashboardState is also handed to BaseCardDataItem
 * and drives the show properties that pick which card variant applies. The calculate and label
 * methods turn endTimeHours, a numeric string, into the values and units shown for a remaining
 * duration. Each of them returns an empty string when endTimeHours is null and throws
 * NumberFormatException if it is not a whole number.
 */
package com.melneren.oneapp.model.dashboard.card

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys button1 and button2 map to reservations and findParking, and their action codes
 * are kept as ints.
 */
class VehicleParkingCardItemPayload(
    @SerializedName("userIdGuid") val userIdGuid: String,
    @SerializedName("dashboardState") val dashboardState: String,
    @SerializedName("header") val header: String,
    @SerializedName("imageLink") val imageLink: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("endTimeHours") val endTimeHours: String?,
    @SerializedName("endTimeMins") val endTimeMins: String?,
    @SerializedName("button1") val reservations: String?,
    @SerializedName("button1Action") val reservationsAction: Int,
    @SerializedName("button2") val findParking: String,
    @SerializedName("button2Action") val findParkingAction: Int,
    @SerializedName("upcomingStartDay") val upcomingStartDay: String?,
    @SerializedName("upcomingStartEndTime") val upcomingStartEndTime: String?,
    @SerializedName("activeFormattedEndTime") val activeFormattedEndTime: String?,
    @SerializedName("upcomingFormattedStartDay") val upcomingFormattedStartDay: String?,
    @SerializedName("upcomingFormattedStartDate") val upcomingFormattedStartDate: String?,
    @SerializedName("upcomingFormattedStartTime") val upcomingFormattedStartTime: String?,
    @SerializedName("upcomingFormattedEndDate") val upcomingFormattedEndDate: String?,
    @SerializedName("upcomingFormattedEndTime") val upcomingFormattedEndTime: String?,
    @SerializedName("bookingDetails") val bookingDetails: VehicleParkingBookingDetails?,
) : BaseCardDataItem(dashboardState), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleParkingCardItemPayload> {
            // Reads every slot in the order writeToParcel writes it. The first three strings and
            // findParking are asserted non-null, and bookingDetails is read only when the int flag
            // before it is non-zero.
            override fun createFromParcel(parcel: Parcel): VehicleParkingCardItemPayload {
                return VehicleParkingCardItemPayload(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // A non-zero flag means writeToParcel wrote the nested booking fields
                        // right after it, so they are read from the same parcel position.
                        VehicleParkingBookingDetails.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<VehicleParkingCardItemPayload?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Gives the day count when endTimeHours exceeds 24 and the raw hour string otherwise. For
    // example, "50" becomes "2", with whole days only and the remainder dropped, while "24" and
    // "5" are returned unchanged.
    fun calculateEndDaysFromHoursValue(): String {
        var result = ""
        endTimeHours?.let {
            val daysAccurate = convertEndTimeHoursToDays(it.toLong())
            val returnValue =
                if (endTimeHours.toLong() > 24) {
                    daysAccurate.toString()
                } else {
                    endTimeHours
                }
            result = returnValue.toString()
        }
        return result
    }

    fun calculateEndHoursFromHoursValue(): String {
        var result = ""
        endTimeHours?.let { hours ->
            val hoursAccurate =
                convertEndTimeHoursToRemainingHours(hours.toLong())
            val returnValue =
                if(hoursAccurate.contains("")) {
                    endTimeMins
                } else {
                    if(endTimeHours.toLong() > 24) {
                        hoursAccurate.toString()
                    } else {
                        endTimeMins
                    }
                }
            result = returnValue.toString()
        }
        return result
    }

    // Falls back to an empty string when the formatted date is absent, as getStartDate does.
    fun getEndDate():String{
        return upcomingFormattedEndDate?:""
    }

    fun getStartDate():String{
        return upcomingFormattedStartDate?:""
    }
    // ACTIVE_UPCOMING also counts as active. The state comparisons ignore case, and a state
    // matching none of the four names leaves every show flag false.
    val showActive: Boolean
        get() = dashboardState.equals("ACTIVE", ignoreCase = true) ||
            dashboardState.equals("ACTIVE_UPCOMING", ignoreCase = true)

    val showUpcoming: Boolean
        get() = dashboardState.equals("UPCOMING", ignoreCase = true)

    val showInitial: Boolean
        get() = dashboardState.equals("INITIAL", ignoreCase = true)

    val showPast: Boolean
        get() = dashboardState.equals("PAST", ignoreCase = true)

    fun displayDaysHoursLabel(): String{
        var result = ""
        endTimeHours?.let {
            result = convertEndTimeHoursToRemainingHours(it.toLong())?.let { value->
                when{
                    // Units follow the raw hour total: 48 or more gives "Days" and 25 to 47 gives
                    // "Day", so 30 hours reads as "Day".
                    endTimeHours.toLong() >= 48 -> {"Days"}
                    (endTimeHours.toLong() in 25..47) -> {"Day"}
                    else ->{
                        if(value > 1.toString()){
                            "Hours"
                        } else {
                            "Hour"
                        }
                    }
                }
            } ?: ""
        }
        return result
    }

    fun displayHoursMinsLabel(): String{
        var result = ""
        endTimeHours?.let {
            result = when{
                // More than 24 hours, for example "30", yields "Hours", while values below 24 fall
                // through to "Mins".
                endTimeHours.toLong() > 24 -> {
                    "Hours"
                }
                (endTimeHours.toLong().equals(24)) -> {
                    "Hour"
                }
                else ->{
                    "Mins"
                }
            }
        }
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes in the exact order createFromParcel reads, with the two action codes as plain ints
    // between the strings.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userIdGuid)
        parcel.writeString(dashboardState)
        parcel.writeString(header)
        parcel.writeString(imageLink)
        parcel.writeString(endTime)
        parcel.writeString(endTimeHours)
        parcel.writeString(endTimeMins)
        parcel.writeString(reservations)
        parcel.writeInt(reservationsAction)
        parcel.writeString(findParking)
        parcel.writeInt(findParkingAction)
        parcel.writeString(upcomingStartDay)
        parcel.writeString(upcomingStartEndTime)
        parcel.writeString(activeFormattedEndTime)
        parcel.writeString(upcomingFormattedStartDay)
        parcel.writeString(upcomingFormattedStartDate)
        parcel.writeString(upcomingFormattedStartTime)
        parcel.writeString(upcomingFormattedEndDate)
        parcel.writeString(upcomingFormattedEndTime)
        // A 1 or 0 presence flag comes before the nested booking so the reader knows whether its
        // fields follow, and the nested write is given 0 as its flags.
        if (bookingDetails != null) {
            parcel.writeInt(1)
            bookingDetails.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
