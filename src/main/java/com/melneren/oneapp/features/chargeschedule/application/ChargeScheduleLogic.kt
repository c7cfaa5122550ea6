/*
 * Wraps the schedule and vehicle-status repository calls for electric-vehicle charging. Every
 * Flow-returning method builds a cold flow that runs its repository call only when collected and
 * emits exactly one value. A Resource.Success is mapped to a domain model, a request number or
 * true; any other outcome becomes null, false, an error-carrying StatusResult or an empty schedule
 * model. Eco and multi-day schedule edits go through ChargeScheduleRepository, while timers,
 * real-time status and vehicle info go through CommonApiRepository. The single dateUtil instance
 * is handed to every model mapper, so all produced models share one date formatter.
 */
package com.melneren.oneapp.features.chargeschedule.application

import com.melneren.oneapp.features.chargeschedule.dataaccess.servermodel.CreateScheduleRequest
import com.melneren.oneapp.features.chargeschedule.dataaccess.servermodel.Time
import com.melneren.oneapp.features.chargeschedule.dataaccess.servermodel.UpdateScheduleRequest
import com.melneren.oneapp.features.chargeschedule.domain.model.EcoScheduleModel
import com.melneren.oneapp.features.chargeschedule.domain.model.MultiDayScheduleModel
import com.melneren.oneapp.features.chargeschedule.domain.model.PHEVScheduleModel
import com.melneren.oneapp.features.chargeschedule.domain.model.toMultiDayScheduleModel
import com.melneren.oneapp.features.chargeschedule.domain.model.toPHEVScheduleModel
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ChargeTimerRequest
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.TimerChargeInfo
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.CorrelationIdProvider
import com.melneren.oneapp.util.DateFormatter2 as DateUtil
import commonapi.CommonApiRepository
import resources.AppStrings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import schedulerepository.ChargeScheduleRepository
import scheduleresult.StatusResult
import java.util.UUID

/**
 * Holds no mutable state of its own, so one instance can serve concurrent collectors as far as its
 * repositories allow.
 */
class ChargeScheduleLogic(private val commonRepository: CommonApiRepository,
                          private val chargeScheduleRepo : ChargeScheduleRepository,
                          private val correlationIdProvider: CorrelationIdProvider,
                          private val dateUtil: DateUtil) : ChargeScheduleUseCase {

    override fun saveEcoScheduleDetails(
        vin: String,
        isEcoScheduleEnabled: Boolean,
        settingsId: String
    ): Flow<Boolean> = flow {
        // Emits true only for Resource.Success; every other result, including failures with an
        // error, collapses to false.
        val response = chargeScheduleRepo.saveEcoSchedule(vin, isEcoScheduleEnabled, settingsId)
        emit(response is Resource.Success)
    }

    override fun fetchEcoScheduleDetails(vin: String): Flow<EcoScheduleModel?> = flow {
        val ecoScheduleInfo = chargeScheduleRepo.getEcoSchedule(vin)
        if (ecoScheduleInfo is Resource.Success) {
            // A success with null data and a failed call both emit null, so collectors cannot tell
            // these two cases apart.
            emit(ecoScheduleInfo.data?.let { toEcoScheduleModel(it) })
        } else {
            emit(null)
        }
    }


    override fun deleteMultiDaySchedule(
        scheduleId: String,
        vehicleInfo: VehicleInfo
    ): Flow<StatusResult<String>> = flow {
        val response = chargeScheduleRepo.deleteSchedule(scheduleId, vehicleInfo)
        if (response is Resource.Success) {
            // On success only appRequestNo is filled; on failure only errorMessage is filled. A
            // Resource that is neither Success nor Failure leaves both fields null.
            emit(StatusResult(appRequestNo = response.data?.payload?.appRequestNo))
        } else {
            emit(StatusResult(errorMessage = (response as? Resource.Failure)?.error?.message))
        }
    }

    override fun updateMultiDaySchedule(
        isScheduleEnabled: Boolean,
        timerChargeInfo: TimerChargeInfo,
        vehicleInfo: VehicleInfo
    ): Flow<StatusResult<String>> = flow {
        // Times are expected as "hour:minute", e.g. "07:30" splits to ["07", "30"] and becomes
        // Time(hour = 7, minute = 30). The isNullOrEmpty check only catches a null time, because
        // splitting any string yields at least one element; a non-numeric part throws
        // NumberFormatException inside the flow, reaching the collector.
        val startTime = timerChargeInfo.startTime?.split(":")
        val endTime = timerChargeInfo.endTime?.split(":")
        // A null settingId gives a null scheduleId, while a non-numeric one throws
        // NumberFormatException before any request is sent.
        val scheduleId = timerChargeInfo.settingId?.toInt()
        val schedulerStartTime =
            if (!startTime.isNullOrEmpty()) {
                Time(
                    hour = startTime.first().toInt(),
                    minute = startTime.last().toInt()
                )
            } else {
                null
            }
        val schedulerEndTime =
            if (!endTime.isNullOrEmpty()) {
                Time(hour = endTime.first().toInt(),
                    minute = endTime.last().toInt()
                )
            } else {
                null
            }
        // Missing days are sent as an empty list rather than null.
        val daysOfWeek = timerChargeInfo.daysOfTheWeek ?: listOf()
        val updateScheduleRequest = UpdateScheduleRequest(
            scheduleId = scheduleId,
            isScheduleEnabled = isScheduleEnabled,
            startTime = schedulerStartTime,
            endTime = schedulerEndTime,
            daysOfWeek = daysOfWeek
        )

        // Result handling matches deleteMultiDaySchedule: appRequestNo on success, the failure's
        // message otherwise.
        val response = chargeScheduleRepo.updateSchedule(vehicleInfo, updateScheduleRequest)
        if (response is Resource.Success) {
            emit(StatusResult(appRequestNo = response.data?.payload?.appRequestNo))
        } else {
            emit(StatusResult(errorMessage = (response as? Resource.Failure)?.error?.message))
        }
    }

    override fun createMultiDaySchedule(
        isScheduleEnabled: Boolean,
        vehicleInfo: VehicleInfo,
        startAndEndTime: List<String?>,
        daysOfWeek: List<String?>
    ): Flow<StatusResult<String>> = flow {
        // The list's first element is the start time and its last the end time; a one-element list
        // uses the same value for both, and an empty list throws NoSuchElementException. A null
        // entry leaves that Time null in the request.
        val startTime = startAndEndTime.first()?.split(":")
        val endTime = startAndEndTime.last()?.split(":")
        val schedulerStartTime =
            startTime?.let {
                Time(
                    hour = it.first().toInt(),
                    minute = it.last().toInt()
                )
            }
        val schedulerEndTime =
            endTime?.let {
                Time(
                    hour = it.first().toInt(),
                    minute = it.last().toInt()
                )
            }
        // daysOfWeek is passed through unchanged, null entries included.
        val createScheduleRequest = CreateScheduleRequest(
            isScheduleEnabled = isScheduleEnabled,
            startTime = schedulerStartTime,
            endTime = schedulerEndTime,
            dayOfWeek = daysOfWeek
        )
        val response = chargeScheduleRepo.createSchedule(vehicleInfo, createScheduleRequest)
        if (response is Resource.Success) {
            emit(StatusResult(appRequestNo = response.data?.payload?.appRequestNo))
        } else {
            emit(StatusResult(errorMessage = (response as? Resource.Failure)?.error?.message))
        }
    }

    override fun savePHEVSchedule(
        requestModel: ChargeTimerRequest,
        vehicleInfo: VehicleInfo
    ): Flow<String?> = flow {
        // Posts the caller-built timer request as is; no time parsing happens here, unlike the
        // multi-day paths.
        val response = commonRepository.postChargeTimer(
            vehicleInfo.vin,
            vehicleInfo.brand,
            vehicleInfo.generation,
            requestModel
        )
        if (response is Resource.Success) {
            // Emits the server's appRequestNo, which callers can use to poll status; a failure or
            // missing payload emits null.
            emit(response.data?.payload?.appRequestNo)
        } else {
            emit(null)
        }
    }

    override fun postEVVehicleRealTimeStatus(vehicleInfo: VehicleInfo): Flow<String?> = flow {
        val correlationId = correlationIdProvider.get()
        // A fresh random request number is generated for every call, so repeated calls never reuse
        // an identifier.
        val appRequestNo = UUID.randomUUID().toString()
        val realTimeStatus = commonRepository.postRealTimeStatus(
            correlationId,
            vehicleInfo.vin,
            vehicleInfo.brand,
            vehicleInfo.generation,
            appRequestNo
        )
        if (realTimeStatus is Resource.Success) {
            // The emitted string comes from toRealTimeStatus applied to the payload; a missing
            // payload emits null just like a failed call.
            emit(realTimeStatus.data?.payload?.let {
                toRealTimeStatus(it)
            })
        } else {
            emit(null)
        }
    }

    override fun fetchEVVehicleRealTimeStatusForPHEV(
        isChargeManagementFlow: Boolean,
        appRequestNo: String, vehicleInfo: VehicleInfo
    ): Flow<PHEVScheduleModel?> = flow {
        val realTimeStatus = commonRepository.fetchEVRealTimeStatus(
            vehicleInfo.vin,
            vehicleInfo.brand,
            vehicleInfo.generation,
            appRequestNo
        )
        if (realTimeStatus is Resource.Success) {
            // The response data is passed to the mapper even when it is null, so the mapper
            // decides what a null body becomes.
            emit(
                toPHEVScheduleModel(
                    isChargeManagementFlow, dateUtil,
                    realTimeStatus.data
                )
            )
        } else {
            emit(null)
        }
    }

    override fun fetchEVVehicleRealTimeStatusForMultiDaySchedule(
        isChargeManagementFlow: Boolean,
        appRequestNo: String, ecoStartAndEndTime: List<String?>, vehicleInfo: VehicleInfo
    ): Flow<MultiDayScheduleModel?> = flow {
        val realTimeStatus = commonRepository.fetchEVRealTimeStatus(
            vehicleInfo.vin, vehicleInfo.brand, vehicleInfo.generation,
            appRequestNo
        )
        if (realTimeStatus is Resource.Success) {
            val responseContent = realTimeStatus.data
            val status = realTimeStatus.data?.payload?.realTimeStatusResult
            // All three of data, payload and realTimeStatusResult must be present before the
            // status codes are examined; otherwise null is emitted.
            if (responseContent != null && responseContent.payload != null && status != null) {
                // Only status 0 is handled further: with result 0 the full schedule is mapped;
                // e.g. status 0 with result 1 emits an empty schedule carrying
                // AppStrings.api_failure, and status 2 emits null.
                when (status.status) {
                    0 -> {
                        when (status.result) {
                            0 -> {
                                emit(
                                    toMultiDayScheduleModel(
                                        responseContent.payload!!,
                                        isChargeManagementFlow, realTimeStatus.data,
                                        dateUtil, ecoStartAndEndTime
                                    )
                                )
                            }

                            else -> {
                                emit(
                                    MultiDayScheduleModel.EmptyMultiDaySchedule(
                                        null,
                                        AppStrings.api_failure
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                        emit(null)
                    }
                }
            } else {
                emit(null)
            }
        } else {
            emit(null)
        }
    }

    override fun fetchEVVechicleInfo(isChargeManagementFlow: Boolean,vehicleInfo: VehicleInfo
    ): Flow<PHEVScheduleModel?> = flow {
        // Reads stored vehicle charge info rather than requesting a fresh real-time status, and
        // needs no appRequestNo.
        val chargingStatus = commonRepository.fetchEVVehicleInfo(
            vehicleInfo.vin, vehicleInfo.generation, vehicleInfo.brand
        )
        if (chargingStatus is Resource.Success) {
            emit(chargingStatus.data?.let { toPHEVScheduleModel(it,isChargeManagementFlow,dateUtil) })
        } else {
            emit(null)
        }
    }

    override fun fetchMultiDayScheduleStatus(
        isChargeManagementFlow: Boolean,
        appRequestNo: String, ecoStartAndEndTime: List<String?>, vehicleInfo: VehicleInfo
    ): Flow<MultiDayScheduleModel?> =
        flow {
            // Zero is the success code for both the status and the result of a remote control
            // result.
            val successRemoteControlResult = 0
            val chargingStatus = commonRepository.fetchRealTimeStatus(
                vehicleInfo.vin,
                vehicleInfo.brand, vehicleInfo.generation, appRequestNo
            )
            // A failed call emits an empty schedule with neither data nor message, not null, which
            // differs from the failure handling of
            // fetchEVVehicleRealTimeStatusForMultiDaySchedule.
            if (chargingStatus is Resource.Success) {
                // A successful call without a payload still emits an empty schedule carrying
                // whatever response data arrived, possibly null.
                if (chargingStatus.data?.payload == null || chargingStatus.data == null) {
                    emit(
                        MultiDayScheduleModel.EmptyMultiDaySchedule(
                            chargingStatus.data,
                            null
                        )
                    )
                } else {
                    // Without a remote control result the payload is mapped as it is
                    if (chargingStatus.data!!.payload!!.remoteControlResult != null)
                        // Both codes must equal zero: status 0 with result 0 maps the payload,
                        // while status 0 with result 3, or status 1, emits null.
                        if (chargingStatus.data!!.payload!!.remoteControlResult.status == successRemoteControlResult && chargingStatus.data!!.payload!!.remoteControlResult.result == successRemoteControlResult) {
                            emit(
                                toMultiDayScheduleModel(
                                    chargingStatus.data!!.payload!!,
                                    isChargeManagementFlow,
                                    chargingStatus.data, dateUtil, ecoStartAndEndTime
                                )
                            )
                        } else
                            emit(null)
                    else {
                        emit(
                            toMultiDayScheduleModel(
                                chargingStatus.data!!.payload!!,
                                isChargeManagementFlow,
                                chargingStatus.data, dateUtil, ecoStartAndEndTime
                            )
                        )
                    }
                }
            } else {
                emit(MultiDayScheduleModel.EmptyMultiDaySchedule(null, null))
            }
        }


    /**
     * The synchronous counterpart of the flow mappers, for callers that already hold an
     * ElectricStatusResponse.
     */
    override fun toMultiDaySchedule(
        isChargeManagementFlow: Boolean,
        electricStatusResponse: ElectricStatusResponse?, ecoStartAndEndTime: List<String?>
    ): MultiDayScheduleModel? {
        // A null response or null payload yields null, so the mapper never receives an absent
        // payload.
        return if (electricStatusResponse != null && electricStatusResponse.payload != null) {
            toMultiDayScheduleModel(
                electricStatusResponse.payload!!,
                isChargeManagementFlow,
                electricStatusResponse,
                dateUtil,
                ecoStartAndEndTime
            )
        } else {
            null
        }
    }

    override fun mapPHEVScheduleModel(
        isChargeManagementFlow: Boolean,
        electricStatusResponse: ElectricStatusResponse?
    ): PHEVScheduleModel? {
        // Unlike toMultiDaySchedule, only the response itself is checked here; a present response
        // with a null payload is still passed to the mapper.
        return electricStatusResponse?.let { toPHEVScheduleModel(it, isChargeManagementFlow, dateUtil) }
    }

}
