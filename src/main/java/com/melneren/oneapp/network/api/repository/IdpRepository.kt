/*
 * Requests a new token from the token service for an authentication value, refresh token and
 * scope, and returns the result as the Resource produced by the base class's makeApiCall. The base
 * class receives the Retrofit instance, the error parser and the io dispatcher.
 */
package com.melneren.oneapp.network.api.repository

import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.model.IdpTokenResponse
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.token.TokenServiceAPI
import retrofit2.Retrofit

class IdpRepository constructor(
    var retrofit: Retrofit,
    errorMessageParser: ErrorMessageParser,
    dispatcherProvider: DispatcherProvider
) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io) {
    suspend fun refreshAccessToken(
        authentication: String,
        refreshToken: String,
        scope: String
    ): Resource<IdpTokenResponse> {
        return makeApiCall {
            // A new service proxy is built on every call, inside the block passed to makeApiCall.
            val api = createService(TokenServiceAPI::class.java)
            api.refreshAccessToken(
                authentication,
                refreshToken,
                scope
            )
        }
    }
}
