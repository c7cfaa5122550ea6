/*
 * Adapts a flow of key-status resources to view-model actions. Each emitted value is cast and
 * passed to onKeyStatus. On success, the payload status decides the action. On failure, the error
 * is logged and the key status is updated with true.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import com.melneren.oneapp.digitalkey.DigitalMopKeyUtils
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.DigitalKeyStatusPayloadResponse
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.model.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class KeyStatusCollector<T>(
    private val model: DigitalKeyDownloadViewModel,
    private val vin: String,
) : FlowCollector<T> {
    suspend fun onKeyStatus(
        resource: Resource<ApiResponse<DigitalKeyStatusPayloadResponse>>?,
    ) {
        when (resource) {
            is Resource.Success -> {
                // A success with no data or no payload returns without changing any state.
                val payload = resource.data?.payload ?: return
                val statusValue = payload.status
                when (statusValue) {
                    // INACTIVE requests an owner-token download for the locally stored device id
                    // and clears ownerKeyExistFlag. ROTATION only sets the flag. Any other status
                    // value is ignored.
                    DigitalMopKeyUtils.KeyStatus.INACTIVE.status -> {
                        model.downloadOwnerTokenFromAPI(model.digitalKeyLocalData.getDeviceId())
                        model.ownerKeyExistFlag.value = false
                    }

                    DigitalMopKeyUtils.KeyStatus.ROTATION.status -> {
                        model.ownerKeyExistFlag.value = true
                    }
                }
            }
            is Resource.Failure -> {
                DigitalMopKeyUtils.log("keyStatus error response: ${resource.error}", isError = true)
                model.updateDigitalKeyStatus(true)
            }
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The cast checks only that the value is a Resource or null. Any other non-null value
        // throws ClassCastException here.
        onKeyStatus(value as Resource<ApiResponse<DigitalKeyStatusPayloadResponse>>?)
    }
}
