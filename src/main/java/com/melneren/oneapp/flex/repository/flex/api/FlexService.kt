/*
 * Retrofit interface for the Flex REST endpoints. Retrofit generates the implementation and turns
 * each suspend call into an HTTP request, deserializing the body into the return type. For a
 * non-2xx status it throws an HttpException instead of returning a body. Every path starts with a
 * slash, so it resolves against the host root of the base URL and drops any path segment the base
 * URL has.
 */
package com.melneren.oneapp.flex.repository.flex.api

import com.melneren.oneapp.flex.repository.entity.flex.account.AccountInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.AccountOutcomeResponse
import com.melneren.oneapp.flex.repository.entity.flex.account.AccountResultResponse
import com.melneren.oneapp.flex.repository.entity.flex.account.FlexAccountInfoResponse
import com.melneren.oneapp.flex.repository.entity.flex.dealer.DealerDetailResponse
import com.melneren.oneapp.flex.repository.entity.flex.dealer.VehicleClassesResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.CancelReservationResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.CreateReservationRequest
import com.melneren.oneapp.flex.repository.entity.flex.reservation.CreateReservationResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.ReservationResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.ReservationsResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.UpdateReservationRequest
import com.melneren.oneapp.flex.repository.entity.flex.reservation.UpdateReservationResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Reservations and the profile each share one path across several HTTP methods, so only the
 * annotation decides which action the server takes.
 */
interface FlexService {

    /**
     * Get all reservations for the current Flex account
     */
    @GET("/v1/flex/reservations")
    suspend fun getReservations(): ReservationsResponse

    /**
     * Create a new Reservation
     */
    @POST("/v1/flex/reservations")
    suspend fun createReservation(
        @Body request: CreateReservationRequest
    ): CreateReservationResponse

    /**
     * Get a specific reservation by ID
     */
    @GET("/v1/flex/reservations/{id}")
    suspend fun getReservation(
        @Path("id") id: String
    ): ReservationResponse

    /**
     * Update a specific reservation
     */
    @PUT("/v1/flex/reservations/{id}")
    suspend fun updateReservation(
        @Path("id") id: String,
        @Body request: UpdateReservationRequest
    ): UpdateReservationResponse

    /**
     * Cancel a specific reservation
     */
    @DELETE("/v1/flex/reservations/{id}")
    suspend fun cancelReservation(
        @Path("id") id: String
    ): CancelReservationResponse

    /**
     * Get profile info of the current Flex user
     */
    @GET("/v1/flex/profile")
    suspend fun getAccountInfo(): FlexAccountInfoResponse


    /**
     * Create a Flex profile
     */
    @POST("/v1/flex/profile")
    suspend fun createAccountProfile(
        @Body request: AccountInfoRequest
    ):AccountOutcomeResponse

    /**
     * Sends the same AccountInfoRequest body type as createAccountProfile to the same path, but
     * with PUT, and reads the reply as AccountResultResponse.
     */
    @PUT("/v1/flex/profile")
    suspend fun updateAccountInfo(
        @Body request: AccountInfoRequest
    ): AccountResultResponse

    /**
     * All three values go out URL-encoded as query parameters, and none may be null. For example,
     * locId "A1", pickupDate "p" and dropOffDate "d" give
     * /v1/flex/availability?locId=A1&pickupDate=p&dropOffDate=d.
     */
    @GET("/v1/flex/availability")
    suspend fun getVehicleClasses(
        @Query("locId") locId: String,
        @Query("pickupDate") pickupDate: String,
        @Query("dropOffDate") dropOffDate: String,
    ): VehicleClassesResponse

    /**
     * The location is one String in the latlon parameter, so the caller must combine latitude and
     * longitude into it in the form the server expects.
     */
    @GET("/v1/flex/search")
    suspend fun searchDealers(
        @Query("latlon") location: String
    ): DealerDetailResponse
}
