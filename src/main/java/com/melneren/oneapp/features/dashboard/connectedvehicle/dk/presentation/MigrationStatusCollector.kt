/*
 * Records per VIN whether key data has been migrated, driven by a flow of key-status resources.
 * emit casts each value, and onMigrationStatus writes the result to digitalKeyLocalData under
 * info.vin.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import com.melneren.oneapp.digitalkey.DigitalMopKeyUtils
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.DigitalKeyStatusPayloadResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.model.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class MigrationStatusCollector<T>(
    private val model: DigitalKeyDownloadViewModel,
    private val info: VehicleInfo,
) : FlowCollector<T> {
    suspend fun onMigrationStatus(
        resource: Resource<ApiResponse<DigitalKeyStatusPayloadResponse>>?,
    ) {
        when (resource) {
            is Resource.Success -> {
                // The status is only logged and does not affect what is stored.
                val statusValue = resource.data?.payload?.status
                DigitalMopKeyUtils.log("DK_DOWNLOAD_TAG checkKeyStatusAfterMigration: $statusValue", "DKApp::DKLib", true, false)
                // Null data, a null payload, or a null or false dataMigrated all store false. Only
                // an explicit true stores true.
                model.digitalKeyLocalData.setDataMigrated(info.vin, resource.data?.payload?.dataMigrated == true)
            }
            is Resource.Failure -> {
                DigitalMopKeyUtils.log("DK_DOWNLOAD_TAG checkKeyStatusAfterMigration: ${resource.error}", isError = true)
                // A failure also writes false, so an earlier true for this VIN is overwritten.
                model.digitalKeyLocalData.setDataMigrated(info.vin, false)
            }
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        onMigrationStatus(value as Resource<ApiResponse<DigitalKeyStatusPayloadResponse>>?)
    }
}
