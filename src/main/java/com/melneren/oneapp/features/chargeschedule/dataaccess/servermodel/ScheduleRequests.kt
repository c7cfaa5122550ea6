/*
 * Defines the Gson bodies for the charge-schedule calls, where @SerializedName fixes each JSON key
 * even where the Kotlin name differs. Create and update share their fields, and update adds the
 * schedule's settingId.
 */
package com.melneren.oneapp.features.chargeschedule.dataaccess.servermodel

import com.google.gson.annotations.SerializedName

/** A time of day of a charge schedule. */
data class Time(@SerializedName("hour") val hour: Int, @SerializedName("minute") val minute: Int)

/**
 * dayOfWeek goes out under "daysOfTheWeek"; the times may be null and the list may hold null days.
 */
data class CreateScheduleRequest(
    @SerializedName("enabled") val isScheduleEnabled: Boolean,
    @SerializedName("startTime") val startTime: Time?,
    @SerializedName("endTime") val endTime: Time?,
    @SerializedName("daysOfTheWeek") val dayOfWeek: List<String?>
)

/**
 * scheduleId goes out under "settingId", and unlike create, every day here must be a non-null
 * string.
 */
data class UpdateScheduleRequest(
    @SerializedName("settingId") val scheduleId: Int?,
    @SerializedName("enabled") val isScheduleEnabled: Boolean,
    @SerializedName("startTime") val startTime: Time?,
    @SerializedName("endTime") val endTime: Time?,
    @SerializedName("daysOfTheWeek") val daysOfWeek: List<String>
)

/** The eco (off-peak) schedule as the server sends it. */
data class EcoScheduleDetail(
    @SerializedName("optIn") val optIn: Boolean?,
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?
)
