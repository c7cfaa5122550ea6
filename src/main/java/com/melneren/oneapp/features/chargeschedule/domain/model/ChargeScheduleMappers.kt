package com.melneren.oneapp.features.chargeschedule.domain.model

import chargeutils.WeekDays
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.TimerChargeInfo
import com.melneren.oneapp.model.evphv.vehicleStatus.ChargeInfoItem
import com.melneren.oneapp.model.evphv.vehicleStatus.EconnectVehicleStatusPayload
import com.melneren.oneapp.util.DateFormatter2
import resources.AppStrings

/** Charge types 0 and 15 mean the time is set in the vehicle, so the app shows no timer. */
private fun ChargeInfoItem.toTimerChargeInfo(): TimerChargeInfo? =
    if (chargeType == null || chargeType == 0 || chargeType == 15) {
        null
    } else {
        TimerChargeInfo(
            settingId = null,
            enabled = true,
            startTime = chargeStartTime,
            endTime = chargeEndTime,
            daysOfTheWeek = WeekDays.getDayMap().filterValues { it == chargeWeek }.keys.toList()
        )
    }

private fun EconnectVehicleStatusPayload.lastUpdated(dateUtil: DateFormatter2): String? =
    vehicleInfo?.acquisitionDateTime?.let { dateUtil.formatVehicleTime(it) }

/** The PHEV timer of a plain electric status; without one the screen says there is no schedule. */
fun toPHEVScheduleModel(
    response: ElectricStatusResponse,
    isChargeManagementFlow: Boolean,
    dateUtil: DateFormatter2
): PHEVScheduleModel {
    val timer = response.payload.vehicleInfo?.chargeInfo?.toTimerChargeInfo()
    return if (timer != null) {
        PHEVScheduleModel.PHEVScheduleSuccessModel(response, timer, response.payload.lastUpdated(dateUtil))
    } else {
        PHEVScheduleModel.PHEVScheduleErrorModel(response, AppStrings.no_phev_schedule_description)
    }
}

/**
 * The PHEV timer of a realtime status: null while the car has not answered (status other than 0),
 * the error model when it answered with a failure (result other than 0).
 */
fun toPHEVScheduleModel(
    isChargeManagementFlow: Boolean,
    dateUtil: DateFormatter2,
    response: ElectricStatusResponse?
): PHEVScheduleModel? {
    val status = response?.payload?.realTimeStatusResult ?: return null
    return when {
        status.status != 0 -> null
        status.result == 0 -> toPHEVScheduleModel(response, isChargeManagementFlow, dateUtil)
        else -> PHEVScheduleModel.PHEVScheduleErrorModel(response, AppStrings.phev_realtime_api_error)
    }
}

/** The car's schedules; the one at the eco schedule's times is the eco schedule. */
fun toMultiDayScheduleModel(
    payload: EconnectVehicleStatusPayload,
    isChargeManagementFlow: Boolean,
    response: ElectricStatusResponse?,
    dateUtil: DateFormatter2,
    ecoStartAndEndTime: List<String?>
): MultiDayScheduleModel {
    val schedules = listOfNotNull(payload.vehicleInfo?.chargeInfo?.toTimerChargeInfo())
    val eco = schedules.firstOrNull {
        ecoStartAndEndTime.isNotEmpty() && it.startTime == ecoStartAndEndTime.first() && it.endTime == ecoStartAndEndTime.last()
    }
    return MultiDayScheduleModel.ListMultiDayScheduleModel(
        response,
        schedules,
        eco?.let { ChargingTimeInfo(it.settingId, it.startTime, it.endTime) },
        payload.lastUpdated(dateUtil)
    )
}
