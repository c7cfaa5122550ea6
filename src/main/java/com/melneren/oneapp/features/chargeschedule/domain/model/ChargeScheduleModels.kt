package com.melneren.oneapp.features.chargeschedule.domain.model

import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.TimerChargeInfo
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The charge timer of a plug-in hybrid, read from the electric status. */
sealed class PHEVScheduleModel(val response: ElectricStatusResponse?) {
    class PHEVScheduleSuccessModel(
        response: ElectricStatusResponse?,
        val timerChargeInfo: TimerChargeInfo,
        val lastUpdated: String?
    ) : PHEVScheduleModel(response)

    class PHEVScheduleErrorModel(response: ElectricStatusResponse?, val errorMessageRes: Int?) :
        PHEVScheduleModel(response)
}

/** The multi-day schedules of the car, with the eco schedule among them when it is set. */
sealed class MultiDayScheduleModel(val response: ElectricStatusResponse?) {
    class ListMultiDayScheduleModel(
        response: ElectricStatusResponse?,
        val schedules: List<TimerChargeInfo>,
        val ecoScheduleObj: ChargingTimeInfo?,
        val lastUpdated: String?
    ) : MultiDayScheduleModel(response)

    class EmptyMultiDaySchedule(response: ElectricStatusResponse?, val message: Int?) :
        MultiDayScheduleModel(response)
}

/** One schedule's id and times ("HH:mm"). */
data class ChargingTimeInfo(val settingsId: String?, val startTime: String?, val endTime: String?)

/** The eco (off-peak) charging schedule: whether the user opted in, and its times ("HH:mm"). */
data class EcoScheduleModel(val optIn: Boolean, val startTime: String?, val endTime: String?) {
    fun getFormattedStartTime(): String = formatted(startTime)

    fun getFormattedEndTime(): String = formatted(endTime)

    /** "23:00" reads "11:00 PM"; no time reads as nothing. */
    private fun formatted(time: String?): String =
        time?.let { LocalTime.parse(it).format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)) }.orEmpty()
}
