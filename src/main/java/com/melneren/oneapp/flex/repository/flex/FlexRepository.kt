/*
 * Declares the suspend operations for Flex reservations, the account profile, vehicle-class
 * availability and dealer detail. Each method returns a nullable FXCommonResponse wrapping the
 * result type, so callers must handle a null result as well as the wrapper's contents. Every
 * method must be called from a coroutine. The parameters match the FlexService calls of the same
 * name, so an implementation can pass them straight through.
 */
package com.melneren.oneapp.flex.repository.flex

import com.melneren.oneapp.flex.repository.entity.FXCommonResponse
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

/**
 * A null return gives no response object at all, so check it before reading the wrapped body.
 */
interface FlexRepository {
    /**
     * One reservation is addressed by its String id; get, update and cancel all target the same
     * resource and differ only in the HTTP method FlexService uses.
     */
    suspend fun getReservations(): FXCommonResponse<ReservationsResponse>?
    suspend fun createReservation(request: CreateReservationRequest): FXCommonResponse<CreateReservationResponse>?
    suspend fun getReservation(id: String): FXCommonResponse<ReservationResponse>?
    suspend fun updateReservation(id: String, request: UpdateReservationRequest): FXCommonResponse<UpdateReservationResponse>?
    suspend fun cancelReservation(id: String): FXCommonResponse<CancelReservationResponse>?
    suspend fun getAccountInfo(): FXCommonResponse<FlexAccountInfoResponse>?
    suspend fun createAccountProfile(request: AccountInfoRequest): FXCommonResponse<AccountOutcomeResponse>?
    suspend fun updateAccountInfo(request: AccountInfoRequest): FXCommonResponse<AccountResultResponse>?
    suspend fun getVehicleClasses(locId: String, pickupDate: String, dropOffDate: String): FXCommonResponse<VehicleClassesResponse>?
    suspend fun getDealerDetail(id: String): FXCommonResponse<DealerDetailResponse>?
}
