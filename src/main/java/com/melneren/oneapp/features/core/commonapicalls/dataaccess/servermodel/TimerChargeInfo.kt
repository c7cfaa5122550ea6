package com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel

import com.google.gson.annotations.SerializedName

/** One charge schedule of the car: its id, whether it is on, its times ("HH:mm") and days. */
data class TimerChargeInfo(
    @SerializedName("settingId") val settingId: String?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("daysOfTheWeek") val daysOfTheWeek: List<String>?
)
