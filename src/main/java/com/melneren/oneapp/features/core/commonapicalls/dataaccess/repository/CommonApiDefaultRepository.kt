/*
 * Fetches the account profile through a Retrofit interface declared inside the repository. The
 * base repository receives the Retrofit instance, the error parser and the provider's IO
 * dispatcher. It builds the service and wraps each call into a Resource.
 */
package com.melneren.oneapp.features.core.commonapicalls.dataaccess.repository

import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ProfileInfoResponse
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

/** The calls that several Compose features share, over the app's Retrofit client. */
class CommonApiDefaultRepository(
    retrofit: Retrofit,
    errorMessageParser: ErrorMessageParser,
    dispatcherProvider: DispatcherProvider,
) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io) {
    /**
     * The service is built once, when the repository is constructed, and every call reuses it.
     */
    private val api = createService(CommonApi::class.java)

    /**
     * brand and guid travel as the X-BRAND and GUID headers. makeApiCall wraps the call's Response
     * into a Resource whose data may be null.
     */
    suspend fun getProfileInfo(brand: String, guid: String): Resource<ProfileInfoResponse?> =
        makeApiCall { api.getProfileInfo(brand, guid) }

    interface CommonApi {
        /**
         * The leading slash makes Retrofit resolve this path against the base URL's host,
         * replacing any path part the base URL has.
         */
        @GET("/v4/account")
        suspend fun getProfileInfo(@Header("X-BRAND") brand: String, @Header("GUID") guid: String): Response<ProfileInfoResponse>
    }
}
