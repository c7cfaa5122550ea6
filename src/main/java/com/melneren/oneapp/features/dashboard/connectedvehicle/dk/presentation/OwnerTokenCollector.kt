/*
 * Turns a flow of owner-token resources into view-model actions through onOwnerTokenResult. On
 * success, the token goes to handleDownloadedToken with a rotation-key flag. On failure, the error
 * is logged, the key status is updated with true and the current setup is stopped.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import com.melneren.oneapp.digitalkey.DigitalMopKeyUtils
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.OwnerTokenResponse
import com.melneren.oneapp.network.Resource
import kotlinx.coroutines.flow.FlowCollector

class OwnerTokenCollector<T>(
    private val model: DigitalKeyDownloadViewModel,
) : FlowCollector<T> {
    suspend fun onOwnerTokenResult(
        resource: Resource<OwnerTokenResponse>?,
    ) {
        when (resource) {
            is Resource.Success -> {
                val payload = resource.data?.payload ?: return
                // The flag is true only when payload.type equals the ROTATION_KEY type value. Any
                // other type, including null, passes false.
                val isRotationKey = payload.type == DigitalMopKeyUtils.KeyType.ROTATION_KEY.type
                model.handleDownloadedToken(payload.token, isRotationKey)
            }
            is Resource.Failure -> {
                DigitalMopKeyUtils.log("downloadOwnerTokenFromAPI error response: ${resource.error}", isError = true)
                model.updateDigitalKeyStatus(true)
                model.stopCurrentSetup()
            }
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        onOwnerTokenResult(value as Resource<OwnerTokenResponse>?)
    }
}
