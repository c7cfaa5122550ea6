package schedule

import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.TimerChargeInfo

/** A time of the edit form, changed in place as the user picks it; [timeText] is "HH:mm", empty until picked. */
class ScheduleTime(var hour: Int? = null, var minute: Int? = null) {
    val timeText: String
        get() = if (hour == null || minute == null) "" else "%02d:%02d".format(hour, minute)
}

/** A charge schedule as its edit form shows it: on or off, its start and second time, its days. */
data class EditScheduleUiModel(
    val settingId: String? = null,
    val isEnabled: Boolean? = null,
    val isScheduleEnabled: Boolean? = null,
    val startTime: ScheduleTime? = ScheduleTime(),
    val endTime: ScheduleTime? = ScheduleTime(),
    val isMultiDay: Boolean? = null,
    var scheduleDays: List<String>? = null,
) {
    fun updateSelectedDays(days: List<String>?) {
        scheduleDays = days
    }
}

/** Between the car's charge schedule (TimerChargeInfo) and the edit form. */
object EditScheduleMapper {
    fun toEditScheduleUiModel(info: TimerChargeInfo) = EditScheduleUiModel(
        settingId = info.settingId,
        isScheduleEnabled = info.enabled,
        startTime = toTime(info.startTime),
        endTime = toTime(info.endTime),
        isMultiDay = !info.endTime.isNullOrEmpty(),
        scheduleDays = info.daysOfTheWeek,
    )

    /** A new schedule: on, no time and no day picked yet. */
    fun default() = EditScheduleUiModel(isScheduleEnabled = true, scheduleDays = emptyList())

    /** [model] with the new schedule's values where it has none. */
    fun withEnabledDefaults(model: EditScheduleUiModel) =
        model.copy(isScheduleEnabled = model.isScheduleEnabled ?: true, scheduleDays = model.scheduleDays ?: emptyList())

    /** The form as the update request sends it; the second time only for a multi-day schedule. */
    fun toScheduleRequest(model: EditScheduleUiModel) = TimerChargeInfo(
        settingId = model.settingId,
        enabled = model.isScheduleEnabled,
        startTime = model.startTime?.timeText?.ifEmpty { null },
        endTime = model.endTime?.timeText?.ifEmpty { null }?.takeIf { model.isMultiDay == true },
        daysOfTheWeek = model.scheduleDays,
    )

    private fun toTime(text: String?): ScheduleTime =
        text?.split(":")?.takeIf { it.size == 2 }?.let { ScheduleTime(it[0].toIntOrNull(), it[1].toIntOrNull()) } ?: ScheduleTime()
}

/** Sets a time of the form to the hour and minute picked. */
object ScheduleTimeUpdater {
    fun setStart(time: ScheduleTime, hour: Int, minute: Int) {
        time.hour = hour
        time.minute = minute
    }

    fun setEnd(time: ScheduleTime, minute: Int, hour: Int) = setStart(time, hour, minute)
}
