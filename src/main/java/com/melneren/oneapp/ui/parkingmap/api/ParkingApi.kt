/*
 * Retrofit declaration of the parking backend's endpoints. It covers search, location details,
 * quotes, bookings and their lookup, cancellation and confirmation PDF, and user reservations. It
 * also covers profile edits, help and support, the card wallet, payment tokens and data consent.
 * Every function suspends and returns Response<T>, so non-2xx replies come back as unsuccessful
 * responses for the caller to check rather than as exceptions. Paths with a leading slash replace
 * any path in the base URL. Paths without one are resolved against it, so the two kinds can reach
 * different prefixes.
 */
package com.melneren.oneapp.ui.parkingmap.api

import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.ui.parkopedia.model.AddLicensePlateRequest
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsResponse
import com.melneren.oneapp.ui.parkopedia.model.ContactHelpCenterRequest
import com.melneren.oneapp.ui.parkopedia.model.CreditCardListResponse
import com.melneren.oneapp.ui.parkopedia.model.GetHelpResponse
import com.melneren.oneapp.ui.parkopedia.model.GetUserProfileResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingBookingRequest
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsQuoteResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteRequest
import com.melneren.oneapp.ui.parkopedia.model.ParkingPdfResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingSearchResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingTermsConditionRequest
import com.melneren.oneapp.ui.parkopedia.model.ParkingTermsConditionResponse
import com.melneren.oneapp.ui.parkopedia.model.RemoveLicensePlateRequest
import com.melneren.oneapp.ui.parkopedia.model.ReservationListResponse
import com.melneren.oneapp.ui.parkopedia.model.SaveUserProfileResponse
import com.melneren.oneapp.ui.parkopedia.model.TokenGenerationResponse
import com.melneren.oneapp.ui.parkopedia.model.UpdateCustomerConsentRequest
import com.melneren.oneapp.ui.parkopedia.model.UpdateTermsAndConditionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ParkingApi {

    /**
     * Coordinates go as locLat and locLong. Duration and start time are plain strings, so the
     * caller owns their formatting.
     */
    @GET("/v1/mp/parking")
    suspend fun searchParking(
        @Query("locLat") lat: Double,
        @Query("locLong") long: Double,
        @Query("durationMins") durationMins: String,
        @Query("startTime") startTime: String
    ): Response<ParkingSearchResponse>

    /**
     * parkingPlaceId fills the {locationId} segment. endTime and durationMins are both sent, so
     * the caller keeps them consistent.
     */
    @GET("/v1/mp/parking/{locationId}")
    suspend fun getParkingLocationDetails(@Path("locationId") parkingPlaceId: String,
                                          @Query("providerId") providerId: String,
                                          @Query("startTime") startTime: String,
                                          @Query("endTime") endTime: String,
                                          @Query("durationMins") durationMinutes: String): Response<ParkingLocationDetailsResponse>

    @POST("/v1/mp/parking/quote")
    suspend fun getQuoteDetails(@Body parkingLocationQuoteRequest: ParkingLocationQuoteRequest): Response<ParkingLocationDetailsQuoteResponse>

    @POST("/v1/mp/parking/booking")
    suspend fun parkingBooking(@Body parkingBookingRequest: ParkingBookingRequest): Response<BookingDetailsResponse>

    /**
     * removeLicensePlate, addLicensePlate and acceptTermsAndCondition all PATCH the profile
     * resource. Only the body type differs, and this removal leaves the reply body untyped as Any.
     */
    @PATCH("/v1/mp/profile/{userId}")
    suspend fun removeLicensePlate(
        @Path("userId") userId: String,
        @Body removeLicensePlateRequest: RemoveLicensePlateRequest
    ): Response<Any>

    @PATCH("/v1/mp/profile/{userId}")
    suspend fun addLicensePlate(
        @Path("userId") userId: String,
        @Body addLicensePlateRequest: AddLicensePlateRequest
    ): Response<SaveUserProfileResponse>

    /**
     * getBookingDetails and cancelBookingDetails share the same path and query values; only GET
     * versus DELETE separates reading a booking from cancelling it.
     */
    @GET("/v1/mp/parking/booking/{bookingId}")
    suspend fun getBookingDetails(@Path("bookingId") bookingId: String,
                              @Query("providerId") providerId: String,
                              @Query("userIdGuid") userId: String): Response<BookingDetailsResponse>

    @DELETE("/v1/mp/parking/booking/{bookingId}")
    suspend fun cancelBookingDetails(@Path("bookingId") bookingId: String,
                              @Query("providerId") providerId: String,
                              @Query("userIdGuid") userId: String): Response<BookingDetailsResponse>

    /**
     * The trailing slash is part of the requested path.
     */
    @GET("/v1/mp/parking/booking/confirmation/{confirmationId}/")
    suspend fun getParkingPdf(@Path("confirmationId") confirmationId: String,
                              @Query("userIdGuid") userId: String): Response<ParkingPdfResponse>

    @GET("/v1/mp/parking/booking/user/{userId}")
    suspend fun getUserReservationList(@Path("userId") userId: String): Response<ReservationListResponse>

    @GET("/v1/mp/profile/{userId}")
    suspend fun getUserProfileDetails(@Path("userId") userId: String): Response<GetUserProfileResponse>

    @GET("/v1/mp/parking/help")
    suspend fun getHelp(): Response<GetHelpResponse>

    /**
     * This path has no leading slash, so it is resolved relative to the base URL path, unlike the
     * slash-prefixed paths above.
     */
    @POST("v1/mp/parking/support")
    suspend fun contactSupportCenter(@Body contactHelpCenterRequest: ContactHelpCenterRequest): Response<BaseResponse>

    @GET("/v1/mp/payment/wallet/{userId}")
    suspend fun getAllCreditCards(@Path("userId") userId: String): Response<CreditCardListResponse>

    /**
     * Unlike the other profile PATCH calls, this path has no leading slash, so it resolves
     * relative to the base URL path.
     */
    @PATCH("v1/mp/profile/{userId}")
    suspend fun acceptTermsAndCondition(@Path("userId") userId: String,
                            @Body updateTermsAndConditionRequest: UpdateTermsAndConditionRequest
    ): Response<SaveUserProfileResponse>

    /**
     * The card is addressed by two path segments, and processorId travels as a query parameter.
     */
    @DELETE("/v1/mp/payment/wallet/{userId}/{userPaymentSourceId}")
    suspend fun removeCreditCard(
        @Path("userId") userId: String,
        @Path("userPaymentSourceId") paymentSourceId: String,
        @Query("processorId") processorId: String
    ): Response<Any>

    @POST("v1/dataconsent")
    @Headers("Content-Type: application/json")
    suspend fun fetchTermsConditionVerbiage(
        @Body parkingTermsConditionRequest: ParkingTermsConditionRequest,
        @Header("vin") vin: String,
        @Header("x-brand") brand: String,
        @Header("region") region: String,
        @Header("eligible-consent") eligibleConsent: String,
    ): Response<ParkingTermsConditionResponse>

    /**
     * Sends the same four per-call headers as fetchTermsConditionVerbiage, with the consent update
     * as the body.
     */
    @POST("v1/customerconsent")
    @Headers("Content-Type: application/json")
    suspend fun updateCustomerConsent(
        @Body updateCustomerConsentRequest: UpdateCustomerConsentRequest,
        @Header("vin") vin: String,
        @Header("x-brand") brand: String,
        @Header("region") region: String,
        @Header("eligible-consent") eligibleConsent: String,
    ): Response<BaseResponse>

    /**
     * Sends no body; the user id in the path is the only input.
     */
    @POST("/v1/mp/payment/token/{userId}")
    suspend fun generateToken(
        @Path("userId") userId: String,
    ): Response<TokenGenerationResponse>
}
