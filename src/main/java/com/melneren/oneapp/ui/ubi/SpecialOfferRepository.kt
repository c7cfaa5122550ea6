/*
 * Sends a UBI opt-in or opt-out preference for a vehicle and user to the server through Retrofit,
 * with network work on the IO dispatcher passed to BaseRepository.
 */
package com.melneren.oneapp.ui.ubi

import com.melneren.oneapp.model.ubi.UserOptStatusRequest
import com.melneren.oneapp.model.ubi.UserOptStatusResponse
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource

import app.res.dispatchers.DispatcherProvider

import retrofit2.Retrofit

/**
 * Repository for ubi opt in/out call
 */
class SpecialOfferRepository(retrofit: Retrofit, errorMessageParser: ErrorMessageParser, dispatcherProvider: DispatcherProvider)
    : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io) {
    suspend fun callOptInAndOptOutRequest(vin: String,
                                          guid: String,
                                          ubiPreference: String,
                                          signUpCardDeclineAction: Boolean)
        : Resource<UserOptStatusResponse> {

        // All four fields go into the request unchanged; the caller decides the preference string
        // and the decline flag.
        val request = UserOptStatusRequest()
        request.setVin(vin)
        request.setGuid(guid)
        request.setUbiPreference(ubiPreference)
        request.setSignUpCardDeclineAction(signUpCardDeclineAction)

        // The service is created on each call, and makeApiCall returns the outcome as a Resource.
        return makeApiCall {
            createService(UbiOptStatusApi::class.java)
                .ubiUserOptStatus(request)
        }
    }
}
