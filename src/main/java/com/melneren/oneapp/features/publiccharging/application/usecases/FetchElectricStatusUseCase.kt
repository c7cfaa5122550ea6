package com.melneren.oneapp.features.publiccharging.application.usecases

import chargingmodel.ElectricStatus
import chargingmodel.ElectricStatusMapper
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import commonapi.CommonApiRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.sdk.logging.AppLogger

/**
 * Use case for fetching and polling electric status for EV charging.
 *
 * Requests an appRequestNo, then polls the electric status with it every
 * [pollIntervalMillis] while [enabled] is true. When a status request does not
 * succeed, a new appRequestNo is requested.
 *
 * @property commonApiRepository Repository providing network access to status endpoints
 * @property pollIntervalMillis Interval between status polls (milliseconds)
 * @property enabled Controls whether polling is active
 */
class FetchElectricStatusUseCase(private val commonApiRepository: CommonApiRepository) {

    /**
     * Five seconds between successful status polls. After a failed status call, a new appRequestNo
     * is requested without waiting.
     */
    var pollIntervalMillis: Long = 5_000L
        private set
    /**
     * Nothing in this class sets this to false, so the loop ends only when the collecting
     * coroutine is cancelled or a call throws.
     */
    var enabled: Boolean = true
        private set

    /**
     * Fetches appRequestNo and polls electric status while [enabled] is true.
     * Emits mapped [ElectricStatus] domain models, or null when a successful
     * response carries no data. Emits nothing when [vehicleInfo] is null.
     *
     * @param vehicleInfo Detailed vehicle information (VIN, brand, generation and other details)
     * @param deviceId Unique device identifier for API routing
     */
    operator fun invoke(
        vehicleInfo: VehicleInfo?,
        deviceId: String
    ): Flow<ElectricStatus?> = flow {

        vehicleInfo?.let { vInfo ->

            val vin = vInfo.vin
            val brand = vInfo.brand
            val generation = vInfo.generation
            // Null means a new appRequestNo must be requested before the next status call.
            var appRequestNo: String? = null

            while (enabled) {
                if (appRequestNo == null) {
                    appRequestNo = postAppRequestAndGetNumber("", vin, brand, generation, deviceId)
                    // This restarts the loop so enabled is checked again. If the request returned
                    // null, another request is made on the next pass.
                    continue
                }

                when (val statusResult =
                    commonApiRepository.fetchEVRealTimeStatus(vin, brand, generation, appRequestNo)) {
                    is Resource.Success -> {
                        emit(statusResult.data?.let { ElectricStatusMapper.map(it) })
                        // Only a successful status call waits before the next poll.
                        delay(pollIntervalMillis)
                    }

                    else -> {
                        // The error is created but not reported; a new appRequestNo is requested.
                        Throwable(statusResult.message)
                        appRequestNo = null
                    }
                }
            }
        }
    }

    private suspend fun postAppRequestAndGetNumber(
        requestId: String,
        vin: String,
        brand: String,
        generation: String,
        deviceId: String
    ): String? {
        return when (val appReqResult =
            commonApiRepository.postRealTimeStatus(
                requestId,
                vin,
                brand,
                generation,
                deviceId
            )) {
            is Resource.Success -> {
                // A success without a payload or number yields null, which the caller handles the
                // same as a failure.
                appReqResult.data?.payload?.appRequestNo
            }

            is Resource.Failure -> {
                AppLogger.warn(TAG, "Failed to get appRequestNo: ${appReqResult.message}")
                null
            }

            else -> {
                AppLogger.warn(TAG, "Unknown error while getting appRequestNo")
                null
            }
        }
    }

    companion object {
        private val TAG: String = FetchElectricStatusUseCase::class.java.simpleName
    }
}
