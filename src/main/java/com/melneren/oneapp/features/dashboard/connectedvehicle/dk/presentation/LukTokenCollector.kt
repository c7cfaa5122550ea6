/*
 * Feeds each emitted resource into onLukTokenResult. On success, the payload token goes to
 * handleDownloadedToken with its default arguments. On failure, the error is logged, the key
 * status is updated with true and the current setup is stopped.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import com.melneren.oneapp.digitalkey.DigitalMopKeyUtils
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.OwnerTokenResponse
import com.melneren.oneapp.network.Resource
import kotlinx.coroutines.flow.FlowCollector

class LukTokenCollector<T>(
    private val model: DigitalKeyDownloadViewModel,
) : FlowCollector<T> {
    suspend fun onLukTokenResult(
        resource: Resource<OwnerTokenResponse>?,
    ) {
        when (resource) {
            is Resource.Success -> {
                // A success without data or payload returns silently, so setup is neither
                // continued nor stopped.
                val payload = resource.data?.payload ?: return
                model.handleDownloadedToken(payload.token)
            }
            is Resource.Failure -> {
                DigitalMopKeyUtils.log("downloadLukTokenFromApi error response: ${resource.error}", isError = true)
                model.updateDigitalKeyStatus(true)
                model.stopCurrentSetup()
            }
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        onLukTokenResult(value as Resource<OwnerTokenResponse>?)
    }
}
