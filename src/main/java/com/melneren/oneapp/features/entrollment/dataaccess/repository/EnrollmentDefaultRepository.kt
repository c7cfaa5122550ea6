/*
 * Implements the enrollment calls over Retrofit. Each method wraps a single request from the
 * nested EnrollmentApi in a cold flow. The request runs through BaseRepository's makeApiCall, and
 * the flow emits only the response's payload. The API service is built once per repository from
 * the injected Retrofit instance.
 */
package com.melneren.oneapp.features.entrollment.dataaccess.repository

import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.features.entrollment.application.EnrollmentUseCase
import com.melneren.oneapp.features.entrollment.domain.model.EnrollmentCheckResult
import com.melneren.oneapp.features.entrollment.domain.model.PartnerTermsResult
import com.melneren.oneapp.features.entrollment.domain.model.RegistrationResult
import com.melneren.oneapp.features.entrollment.domain.model.WalletResult
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** EnrollmentUseCase over the app's Retrofit client: each call answers the payload, or null when it fails. */
class EnrollmentDefaultRepository(
    retrofit: Retrofit,
    errorMessageParser: ErrorMessageParser,
    dispatcherProvider: DispatcherProvider,
) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io), EnrollmentUseCase {
    /**
     * Built once per repository and shared by every call below.
     */
    private val api = createService(EnrollmentApi::class.java)

    /** A wallet that can't be read answers nothing, so its card stays loading. */
    override fun getWallet() = flow {
        // Emits only when a payload came back, so collectors of a failed wallet read receive no
        // value.
        makeApiCall { api.getWallet() }.data?.payload?.let { emit(it) }
    }

    override fun register(vehicle: VehicleInfo, passcode: String?, auth: String) = flow {
        // The vehicle's VIN goes in the VIN header. The auth argument fills the {partner} path
        // segment, and the passcode travels in the JSON body.
        emit(makeApiCall { api.register(vehicle.vin, auth, RegistrationRequest(passcode)) }.data?.payload)
    }

    override fun checkEnrollment(vin: String?, email: String?) = flow {
        // Both values go as headers, and either may be null.
        emit(makeApiCall { api.checkEnrollment(vin, email) }.data?.payload)
    }

    override fun getPartnerTerms(partnerName: String) = flow {
        // partnerName fills the {partner} path segment of the terms URL.
        emit(makeApiCall { api.getPartnerTerms(partnerName) }.data?.payload)
    }

    /**
     * The registration request body, with passcode as its only field, which may be null.
     */
    data class RegistrationRequest(val passcode: String?)

    /**
     * Every path begins with "/", so Retrofit resolves each one from the host root and drops any
     * path on the base URL.
     */
    interface EnrollmentApi {
        @GET("/v2/electric/wallet")
        suspend fun getWallet(): Response<ApiResponse<WalletResult?>>

        @POST("/v2/electric/partner-enrollment/{partner}/register")
        suspend fun register(
            @Header("VIN") vin: String?,
            @Path("partner") partner: String,
            @Body request: RegistrationRequest
        ): Response<ApiResponse<RegistrationResult?>>

        @GET("/v2/electric/partner-enrollment/status")
        suspend fun checkEnrollment(
            @Header("VIN") vin: String?,
            @Header("email") email: String?
        ): Response<ApiResponse<EnrollmentCheckResult?>>

        @GET("/v2/electric/partner-enrollment/{partner}/terms")
        suspend fun getPartnerTerms(@Path("partner") partner: String): Response<ApiResponse<PartnerTermsResult?>>
    }
}
