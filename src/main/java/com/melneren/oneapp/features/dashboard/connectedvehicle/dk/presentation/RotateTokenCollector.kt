/*
 * Handles rotate-token download results. emit casts each value, and onRotateTokenResult either
 * passes the token and a rotation-key flag to handleDownloadedToken or, on failure, logs, updates
 * the key status with true and stops the current setup.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import com.melneren.oneapp.digitalkey.DigitalMopKeyUtils
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.OwnerTokenResponse
import com.melneren.oneapp.network.Resource
import kotlinx.coroutines.flow.FlowCollector

class RotateTokenCollector<T>(
    private val model: DigitalKeyDownloadViewModel,
) : FlowCollector<T> {
    suspend fun onRotateTokenResult(
        resource: Resource<OwnerTokenResponse>?,
    ) {
        when (resource) {
            is Resource.Success -> {
                // A success without payload returns with no effect. States other than success and
                // failure fall to the empty else branch.
                val payload = resource.data?.payload ?: return
                val isRotationKey = payload.type == DigitalMopKeyUtils.KeyType.ROTATION_KEY.type
                model.handleDownloadedToken(payload.token, isRotationKey)
            }
            is Resource.Failure -> {
                DigitalMopKeyUtils.log("downloadRotateTokenFromApi error response: ${resource.error}", isError = true)
                model.updateDigitalKeyStatus(true)
                model.stopCurrentSetup()
            }
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        onRotateTokenResult(value as Resource<OwnerTokenResponse>?)
    }
}
