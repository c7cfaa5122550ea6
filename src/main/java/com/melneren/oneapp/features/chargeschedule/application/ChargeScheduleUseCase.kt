/*
 * Declares the contract the charge-schedule view model relies on, plus two mappers from server
 * payloads. Commands to the car, such as saving a PHEV timer or asking for a realtime status, emit
 * a request number as Flow<String?>. The realtime readers take that number back as appRequestNo to
 * fetch the outcome. Multi-day edits instead report through StatusResult<String>. The two
 * top-level mappers turn an eco-schedule payload into the eco model and lift the request number
 * out of a request payload.
 */
package com.melneren.oneapp.features.chargeschedule.application

import com.melneren.oneapp.features.chargeschedule.dataaccess.servermodel.EcoScheduleDetail
import com.melneren.oneapp.features.chargeschedule.domain.model.EcoScheduleModel
import com.melneren.oneapp.features.chargeschedule.domain.model.MultiDayScheduleModel
import com.melneren.oneapp.features.chargeschedule.domain.model.PHEVScheduleModel
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.AppRequestPayload
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ChargeTimerRequest
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.TimerChargeInfo
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.Flow
import scheduleresult.StatusResult

/** What the charge-schedule view model asks of its logic (ChargeScheduleLogic). */
interface ChargeScheduleUseCase {
    /**
     * Emits a Boolean for the save; settingsId identifies the eco setting being changed.
     */
    fun saveEcoScheduleDetails(vin: String, isEcoScheduleEnabled: Boolean, settingsId: String): Flow<Boolean>
    fun fetchEcoScheduleDetails(vin: String): Flow<EcoScheduleModel?>
    /**
     * The schedule is named by scheduleId alone and the car by vehicleInfo.
     */
    fun deleteMultiDaySchedule(scheduleId: String, vehicleInfo: VehicleInfo): Flow<StatusResult<String>>
    /**
     * The whole edited schedule travels as one TimerChargeInfo, together with its enabled flag.
     */
    fun updateMultiDaySchedule(
        isScheduleEnabled: Boolean,
        timerChargeInfo: TimerChargeInfo,
        vehicleInfo: VehicleInfo
    ): Flow<StatusResult<String>>
    /**
     * A new schedule has no TimerChargeInfo yet, so its times and days come as separate lists of
     * nullable strings.
     */
    fun createMultiDaySchedule(
        isScheduleEnabled: Boolean,
        vehicleInfo: VehicleInfo,
        startAndEndTime: List<String?>,
        daysOfWeek: List<String?>
    ): Flow<StatusResult<String>>
    /**
     * Emits the command's request number, or null when no number comes back.
     */
    fun savePHEVSchedule(requestModel: ChargeTimerRequest, vehicleInfo: VehicleInfo): Flow<String?>
    /**
     * Also emits a request number, here for a realtime status read. The readers below take it as
     * appRequestNo.
     */
    fun postEVVehicleRealTimeStatus(vehicleInfo: VehicleInfo): Flow<String?>
    fun fetchEVVehicleRealTimeStatusForPHEV(
        isChargeManagementFlow: Boolean,
        appRequestNo: String,
        vehicleInfo: VehicleInfo
    ): Flow<PHEVScheduleModel?>
    /**
     * ecoStartAndEndTime gives the eco window, so the schedule at those times can be picked out as
     * the eco schedule.
     */
    fun fetchEVVehicleRealTimeStatusForMultiDaySchedule(
        isChargeManagementFlow: Boolean,
        appRequestNo: String,
        ecoStartAndEndTime: List<String?>,
        vehicleInfo: VehicleInfo
    ): Flow<MultiDayScheduleModel?>
    /**
     * Takes no request number, unlike the realtime readers above.
     */
    fun fetchEVVechicleInfo(isChargeManagementFlow: Boolean, vehicleInfo: VehicleInfo): Flow<PHEVScheduleModel?>
    fun fetchMultiDayScheduleStatus(
        isChargeManagementFlow: Boolean,
        appRequestNo: String,
        ecoStartAndEndTime: List<String?>,
        vehicleInfo: VehicleInfo
    ): Flow<MultiDayScheduleModel?>
    /**
     * Both mapping methods work on a response already fetched and return a model directly rather
     * than a flow.
     */
    fun toMultiDaySchedule(
        isChargeManagementFlow: Boolean,
        electricStatusResponse: ElectricStatusResponse?,
        ecoStartAndEndTime: List<String?>
    ): MultiDayScheduleModel?
    fun mapPHEVScheduleModel(
        isChargeManagementFlow: Boolean,
        electricStatusResponse: ElectricStatusResponse?
    ): PHEVScheduleModel?
}

/** The eco (off-peak) schedule as the server keeps it; a missing opt-in reads as off. */
internal fun toEcoScheduleModel(detail: EcoScheduleDetail): EcoScheduleModel =
    EcoScheduleModel(optIn = detail.optIn ?: false, startTime = detail.startTime, endTime = detail.endTime)

/** The request number under which the car's realtime status is then read. */
internal fun toRealTimeStatus(payload: AppRequestPayload): String? = payload.appRequestNo
