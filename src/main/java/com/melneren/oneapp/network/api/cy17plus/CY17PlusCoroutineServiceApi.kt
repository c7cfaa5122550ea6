/*
 * Declares suspend Retrofit endpoints for vehicle status, collision data, software updates,
 * subscriptions, taxes and data consent, keyed mostly by VIN and brand headers. Each returns a
 * retrofit2 Response, so a non-2xx status comes back as a value the caller must check with
 * isSuccessful, while network and parse failures are thrown from the suspend call. Several paths
 * appear twice as Kotlin overloads, where the extra brand parameter switches to a legacy endpoint.
 * Nullable header parameters are left off the request when null, and Long or Double header values
 * are sent as their toString text.
 */
package com.melneren.oneapp.network.api.cy17plus

import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.account.UpdateDataConsentRequest
import com.melneren.oneapp.model.collisionassistance.CollisionAssistanceCollisionDataResponse
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsentRequest
import com.melneren.oneapp.model.combineddataconsent.CombinedDataConsentPayload
import com.melneren.oneapp.model.garage.ReleaseNotePayload
import com.melneren.oneapp.model.garage.SoftwareVersion20TMPayloadResponse
import com.melneren.oneapp.model.garage.UpdateHistoryPayload
import com.melneren.oneapp.model.remote.RefreshStatusRequest
import com.melneren.oneapp.model.subscription.CalculateTaxesRequest
import com.melneren.oneapp.model.subscription.CalculateTaxesResponse
import com.melneren.oneapp.model.subscription.CancellationDataRequest
import com.melneren.oneapp.model.subscription.CancellationDataResponse
import com.melneren.oneapp.model.subscription.SubscriptionPreviewDetail
import com.melneren.oneapp.model.subscriptionV2.CreateOrWaiveSubscriptionRequest
import com.melneren.oneapp.model.subscriptionV2.VehicleSubscriptionResponse
import com.melneren.oneapp.model.vehicle.VehicleDetailResponse
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatusResponseModel
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CY17PlusCoroutineServiceApi {

    @GET("/v1/collisiondata")
    suspend fun getCollisionNewData(@Header("vin") vin: String): Response<CollisionAssistanceCollisionDataResponse>

    /**
     * Uses the same path as getCollisionNewData; a null collisionId leaves the header off, which
     * makes the request identical to the VIN-only call.
     */
    @GET("/v1/collisiondata")
    suspend fun getCollisionNewDataById(@Header("vin") vin: String,
                                        @Header("collisionId") collisionId: String?): Response<CollisionAssistanceCollisionDataResponse>

    /**
     * Latitude and longitude go out as Double.toString text, so 37.5 becomes "37.5"; the reply is
     * parsed into the collision data type.
     */
    @GET("/v1/deeplink")
    suspend fun getNewDeepLink(@Header("vin") vin: String,
                               @Header("x-brand") brand: String,
                               @Header("latitude") latitude: Double,
                               @Header("longitude") longitude: Double,
                               @Header("odometer") odometer: String):Response<CollisionAssistanceCollisionDataResponse>

    /**
     * Global status endpoint; the two-argument overload below adds X-BRAND and targets the v2
     * legacy path instead.
     */
    @GET("/v1/global/remote/status")
    suspend fun getVehicleStatus(@Header("VIN") vin: String): Response<VehicleStatusResponseModel>

    @GET("/v1/one/vehicle")
    suspend fun getVehicleDetail(@Header("VIN") vin: String): Response<VehicleDetailResponse>

    @GET("/v2/legacy/remote/status")
    suspend fun getVehicleStatus(@Header("X-BRAND") brand: String, @Header("VIN") vin: String): Response<VehicleStatusResponseModel>

    @GET("/v1/ota/update/versions")
    suspend fun getReleaseNotes(@Header("vin") vin: String): Response<ApiResponse<ReleaseNotePayload>>

    @GET("/v1/ota/update/history/all")
    suspend fun getSoftwareUpdateHistory(@Header("X-GUID") guid: String,
                                         @Header("VIN") vin: String): Response<ApiResponse<UpdateHistoryPayload>>

    /**
     * currentVersion is sent as the version query parameter, for example ?version=1.2, while the
     * VIN travels in a header.
     */
    @GET("/v1/ota/update")
    suspend fun getSoftwareVersion(@Query("version") currentVersion: String,
                                   @Header("vin") vin: String,): Response<ApiResponse<SoftwareVersion20TMPayloadResponse>>

    /**
     * Global refresh endpoint; the overload that also takes a brand posts to the v1 legacy path
     * with an X-BRAND header.
     */
    @POST("/v1/global/remote/refresh-status")
    @Headers(
        "Content-Type: application/json"
    )
    suspend fun sendRefreshStatus(@Body request: RefreshStatusRequest, @Header("VIN") vin: String): Response<BaseResponse>

    @POST("/v1/legacy/remote/refresh-status")
    @Headers(
        "Content-Type: application/json"
    )
    suspend fun sendRefreshStatus(@Header("X-BRAND") brand: String, @Body request: RefreshStatusRequest, @Header("VIN") vin: String): Response<BaseResponse>

    /**
     * Body-only request with no per-call headers.
     */
    @POST("/v1/previewrefund")
    suspend fun getRefundPreview(@Body request: CancellationDataRequest): Response<CancellationDataResponse>

    /**
     * Every header parameter here except dateTimeStamp is nullable and is skipped when null;
     * dateTimeStamp is always sent as decimal text, so 42 becomes "42".
     */
    @GET("/v1/vehicle-subscriptions")
    @Headers("Content-Type: application/json", "accept-encoding: deflate")
    suspend fun getVehicleSubscriptions(@Header("VIN") vin: String?,
                                        @Header("X-BRAND") brand: String?,
                                        @Header("REGION") region: String?,
                                        @Header("GENERATION") generation: String?,
                                        @Header("ASI-CODE") asiCode: String?,
                                        @Header("HW-TYPE") hwType: String?,
                                        @Header("DATETIME") dateTimeStamp: Long): Response<VehicleSubscriptionResponse>

    /**
     * Unlike the GET on the same path, this POST sends no DATETIME header; Retrofit throws when
     * the body argument is null, so callers need to pass a request.
     */
    @POST("/v1/vehicle-subscriptions")
    suspend fun createOrWaiveSubscriptionV2(@Header("VIN") vin: String?,
                                            @Header("X-BRAND") brand: String?,
                                            @Header("REGION") region: String?,
                                            @Header("GENERATION") generation: String?,
                                            @Body request: CreateOrWaiveSubscriptionRequest?): Response<BaseResponse>

    @Headers(
        "Content-Type: application/json",
        "accept-encoding: deflate"
    )
    @POST("/v1/subscription/subscriptions")
    suspend fun createOrWaive17CYPlusSubscription(@Header("X-BRAND") brand: String,
                                                  @Header("DATETIME") dateTimeStamp: Long,
                                                  @Body subscriptionPreviewDetail: SubscriptionPreviewDetail,
                                                  @Header("VIN") vin: String): Response<BaseResponse>

    /**
     * The X-CHANNEL and no-cache headers are fixed; a null region omits the REGION header, while a
     * null data body makes Retrofit throw.
     */
    @POST("/v1/preview")
    @Headers(
        "cache-control: no-cache",
        "X-CHANNEL: TC_AGENT",
        "Content-Type: application/json"
    )
    suspend fun getSubscriptionsTaxAmount(
        @Header("REGION") region: String?,
        @Body data: CalculateTaxesRequest?
    ): Response<CalculateTaxesResponse>

    /**
     * Sends consent updates with PUT. Brand and generation headers drop out when null, while the
     * VIN and the timestamp are always sent.
     */
    @PUT("/v1/subscription/dataconsent")
    @Headers(
        "Content-Type: application/json",
        "Accept-Encoding: deflate",
        "cache-control: no-cache"
    )
    suspend fun updateDataConsents(@Header("VIN") vin: String,
                                   @Header("X-BRAND") brand: String?,
                                   @Header("X-GENERATION") generation: String?,
                                   @Header("DATETIME") dateTimeStamp: Long,
                                   @Body updateDataConsentRequest: UpdateDataConsentRequest?
    ): Response<BaseResponse>

    /**
     * All headers come from the caller's map, one header per entry, and Retrofit throws if any key
     * or value in it is null.
     */
    @POST("/v1/dataconsent")
    suspend fun getCombinedDataConsent(@HeaderMap headers: HashMap<String?, String?>,
                                       @Body request: CombineDataConsentRequest): Response<ApiResponse<CombinedDataConsentPayload>>
}
