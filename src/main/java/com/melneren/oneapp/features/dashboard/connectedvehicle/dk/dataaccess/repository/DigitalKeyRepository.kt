/*
 * Wraps each DigitalKeyApi call in BaseRepository's makeApiCall, whose Resource result the use
 * case unpacks by checking for Resource.Success. The base class gets the provider's io dispatcher.
 * Each method adds nothing beyond this wrapping, so a new endpoint needs one line here and one in
 * DigitalKeyApi.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.dataaccess.repository

import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.dataaccess.api.DigitalKeyApi
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.KeyStatusRequest
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.model.OwnerTokenRequest
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import retrofit2.Retrofit

/** The key server's calls, each answered as a Resource. */
class DigitalKeyRepository(
    retrofit: Retrofit,
    errorMessageParser: ErrorMessageParser,
    dispatcherProvider: DispatcherProvider
) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io) {
    /**
     * Built once per repository, from the Retrofit instance given to the base class.
     */
    private val api = createService(DigitalKeyApi::class.java)

    suspend fun downloadOwnerToken(request: OwnerTokenRequest) = makeApiCall { api.downloadOwnerToken(request) }

    suspend fun downloadLukToken(request: OwnerTokenRequest) = makeApiCall { api.downloadLukToken(request) }

    suspend fun downloadRotateToken(request: OwnerTokenRequest) = makeApiCall { api.downloadRotateToken(request) }

    suspend fun getKeyStatus(vin: String, deviceId: String) = makeApiCall { api.getKeyStatus(vin, deviceId) }

    suspend fun putKeyStatus(request: KeyStatusRequest) = makeApiCall { api.putKeyStatus(request) }
}
