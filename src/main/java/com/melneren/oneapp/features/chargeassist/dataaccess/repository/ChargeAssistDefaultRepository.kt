/*
 * Implements the charge-assist and clean-assist repository contracts with a ChargeAssistApi
 * obtained from the base class's createService. Each method goes through makeApiCall. Each
 * override forwards its arguments unchanged to the endpoint of the same name, and the vehicle,
 * subscriber and email identifiers travel as HTTP headers rather than in the path. Endpoints
 * return Retrofit Response objects, so HTTP error statuses reach makeApiCall as responses instead
 * of exceptions.
 */
package com.melneren.oneapp.features.chargeassist.dataaccess.repository

import app.res.dispatchers.DispatcherProvider
import cleanassist.CleanAssistRepository
import com.melneren.oneapp.features.chargeassist.dataaccess.model.programavailability.ProgramEligibilityModelPayload
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import consent.ConsentAcknowledgeRequest
import enrollment.EnrollmentRequest
import processstatus.ProcessStatusPayload
import repository.ChargeAssistRepository
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import statuspayloadv1.ChargeAssistStatusPayloadV1
import togglestatus.ToggleStatusRequest
import unenrollment.UnEnrollmentRequest
import updateaddress.UpdateAddressRequest

/** ChargeAssistRepository and CleanAssistRepository over the app's Retrofit client. */
class ChargeAssistDefaultRepository(
    retrofit: Retrofit,
    errorMessageParser: ErrorMessageParser,
    dispatcherProvider: DispatcherProvider,
) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io), ChargeAssistRepository, CleanAssistRepository {
    /**
     * Created once per repository instance and shared by every call below.
     */
    private val api = createService(ChargeAssistApi::class.java)

    /**
     * The explicit type argument widens the result's body to a nullable ApiResponse; the other
     * overrides let Kotlin infer it from the endpoint.
     */
    override suspend fun getZipEligibility(zip: String) =
        makeApiCall<ApiResponse<List<ProgramEligibilityModelPayload?>?>?> { api.getZipEligibility(zip) }

    override suspend fun getEnrollmentStatus(email: String) = makeApiCall { api.getEnrollmentStatus(email) }

    override suspend fun updateToggleStatus(vin: String, request: ToggleStatusRequest) =
        makeApiCall { api.updateToggleStatus(vin, request) }

    /**
     * The params go to the query string unchanged; for example, the map from
     * createProcessStatusRequest("chargeassist") adds ?programName=chargeassist.
     */
    override suspend fun getProcessStatus(vin: String, params: Map<String, String>) =
        makeApiCall { api.getProcessStatus(vin, params) }

    override suspend fun updateAddress(subscriberKey: String, request: UpdateAddressRequest) =
        makeApiCall { api.updateAddress(subscriberKey, request) }

    override suspend fun enrollUser(vin: String, request: EnrollmentRequest?) = makeApiCall { api.enrollUser(vin, request) }

    override suspend fun unEnrollUser(vin: String, request: UnEnrollmentRequest) = makeApiCall { api.unEnrollUser(vin, request) }

    override suspend fun acknowledgeConsent(request: ConsentAcknowledgeRequest) = makeApiCall { api.acknowledgeConsent(request) }

    interface ChargeAssistApi {
        /**
         * A leading slash makes Retrofit resolve each path from the base URL's host, dropping any
         * path the base URL has.
         */
        @GET("/v1/chargeassist/program-eligibility")
        suspend fun getZipEligibility(@Query("zip") zip: String): Response<ApiResponse<List<ProgramEligibilityModelPayload?>?>>

        /**
         * The email is sent as a header named email, with no query or body.
         */
        @GET("/v1/chargeassist/enrollment-status")
        suspend fun getEnrollmentStatus(@Header("email") email: String): Response<ApiResponse<ChargeAssistStatusPayloadV1>>

        /**
         * The reply is typed as ApiResponse<Any>, so its payload has no specific class.
         */
        @PUT("/v1/chargeassist/toggle-status")
        suspend fun updateToggleStatus(@Header("VIN") vin: String, @Body request: ToggleStatusRequest): Response<ApiResponse<Any>>

        @GET("/v1/chargeassist/process-status")
        suspend fun getProcessStatus(@Header("VIN") vin: String, @QueryMap params: Map<String, String>): Response<ApiResponse<ProcessStatusPayload>>

        /**
         * Keyed by subscriber key rather than VIN, unlike the other vehicle calls.
         */
        @PUT("/v1/chargeassist/address")
        suspend fun updateAddress(@Header("X-SUBSCRIBER-KEY") subscriberKey: String, @Body request: UpdateAddressRequest): Response<ApiResponse<ChargeAssistStatusPayloadV1>>

        @POST("/v1/chargeassist/enrollment")
        suspend fun enrollUser(@Header("VIN") vin: String, @Body request: EnrollmentRequest?): Response<ApiResponse<ChargeAssistStatusPayloadV1>>

        @POST("/v1/chargeassist/unenrollment")
        suspend fun unEnrollUser(@Header("VIN") vin: String, @Body request: UnEnrollmentRequest): Response<ApiResponse<Any>>

        /**
         * Unlike the other endpoints, its reply is a BaseResponse, not an ApiResponse.
         */
        @POST("/v1/consent/acknowledge")
        suspend fun acknowledgeConsent(@Body request: ConsentAcknowledgeRequest): Response<BaseResponse>
    }
}
