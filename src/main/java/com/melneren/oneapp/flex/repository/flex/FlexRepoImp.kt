/*
 * Implements FlexRepository by sending each Flex API call through one shared OkHttp client and a
 * Retrofit FlexService, then normalizing the result. Every public method follows the same path:
 * requestCall wraps the service call, and getFlexResponse turns a status message found in the
 * response body into an error while keeping the body. The client, built once from the guid and
 * access token, is the only state the methods share, and no call order is needed between them.
 */
package com.melneren.oneapp.flex.repository.flex

import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.repository.entity.FXCommonError
import com.melneren.oneapp.flex.repository.entity.FXCommonResponse
import com.melneren.oneapp.flex.repository.entity.flex.FXStatusResponse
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
import com.melneren.oneapp.flex.repository.flex.api.FlexService
import com.melneren.oneapp.flex.repository.util.BaseRequestCall
import com.melneren.oneapp.flex.repository.util.RetrofitFactory
import okhttp3.OkHttpClient

/**
 * Holds no per-call state, so one instance serves every listed operation for the given guid and
 * access token; the credentials are used only to build the client below.
 */
internal class FlexRepoImp(
    guid : String,
    accessToken : String
    ) : BaseRequestCall(), FlexRepository {

    /**
     * Built once at construction by passing the guid, the access token and 60L to
     * clientFlexBuilder, then reused by every request in this class.
     */
    private val client = OkHttpClient.Builder().clientFlexBuilder(guid, accessToken, 60L).build()

    override suspend fun updateAccountInfo(accountInfoRequest: AccountInfoRequest): FXCommonResponse<AccountResultResponse> {

        // The Retrofit instance and FlexService proxy are created anew inside each call, so the
        // base URL is read from FXFileProvider.apiData at request time rather than fixed at
        // construction.
        val response = requestCall {
            RetrofitFactory
                .createRetrofit(client, FXFileProvider.apiData.baseUrl)
                .create(FlexService::class.java)
                .updateAccountInfo(accountInfoRequest)
        }

        // The result type comes from this method's declared return type, because getFlexResponse
        // casts the body to T.
        return getFlexResponse(response)
    }

    override suspend fun getReservations(): FXCommonResponse<ReservationsResponse> {

        val response = requestCall {
            RetrofitFactory
                .createRetrofit(client, FXFileProvider.apiData.baseUrl)
                .create(FlexService::class.java)
                .getReservations()
        }

        return getFlexResponse(response)
    }

    override suspend fun createReservation(createReservationRequest: CreateReservationRequest): FXCommonResponse<CreateReservationResponse> {

        val response = requestCall {
            RetrofitFactory
                .createRetrofit(client, FXFileProvider.apiData.baseUrl)
                .create(FlexService::class.java)
                .createReservation(createReservationRequest)
        }

        return getFlexResponse(response)
    }

    override suspend fun getDealerDetail(latlon: String): FXCommonResponse<DealerDetailResponse> {

        // The latlon string goes unchanged to searchDealers; this method does no parsing or
        // checking of it.
        val response = requestCall {
            RetrofitFactory
                .createRetrofit(client, FXFileProvider.apiData.baseUrl)
                .create(FlexService::class.java)
                .searchDealers(latlon)
        }

        return getFlexResponse(response)
    }

    override suspend fun updateReservation(
        reservationId: String,
        updateReservationRequest: UpdateReservationRequest
    ): FXCommonResponse<UpdateReservationResponse> {

        val response = requestCall {
            RetrofitFactory
                .createRetrofit(client, FXFileProvider.apiData.baseUrl)
                .create(FlexService::class.java)
                .updateReservation(reservationId, updateReservationRequest)
        }

        return getFlexResponse(response)
    }

    override suspend fun createAccountProfile(accountInfoRequest: AccountInfoRequest): FXCommonResponse<AccountOutcomeResponse> {

        val response = requestCall {
            RetrofitFactory
                .createRetrofit(client, FXFileProvider.apiData.baseUrl)
                .create(FlexService::class.java)
                .createAccountProfile(accountInfoRequest)
        }

        return getFlexResponse(response)
    }

    override suspend fun cancelReservation(reservationId: String): FXCommonResponse<CancelReservationResponse> {

        val response = requestCall {
            RetrofitFactory
                .createRetrofit(client, FXFileProvider.apiData.baseUrl)
                .create(FlexService::class.java)
                .cancelReservation(reservationId)
        }

        return getFlexResponse(response)
    }

    override suspend fun getAccountInfo(): FXCommonResponse<FlexAccountInfoResponse> {

        val response = requestCall {
            RetrofitFactory
                .createRetrofit(client, FXFileProvider.apiData.baseUrl)
                .create(FlexService::class.java)
                .getAccountInfo()
        }

        return getFlexResponse(response)
    }

    override suspend fun getVehicleClasses(
        id: String,
        pickupDate: String,
        dropOffDate: String
    ): FXCommonResponse<VehicleClassesResponse> {

        // The id and both date strings are forwarded as given, with no format check here.
        val response = requestCall {
            RetrofitFactory
                .createRetrofit(client, FXFileProvider.apiData.baseUrl)
                .create(FlexService::class.java)
                .getVehicleClasses(id, pickupDate, dropOffDate)
        }

        return getFlexResponse(response)
    }

    override suspend fun getReservation(reservationId: String): FXCommonResponse<ReservationResponse> {

        val response = requestCall {
            RetrofitFactory
                .createRetrofit(client, FXFileProvider.apiData.baseUrl)
                .create(FlexService::class.java)
                .getReservation(reservationId)
        }

        return getFlexResponse(response)
    }

    // A first status message in the body is reported as an error with code -3
    private fun<T> getFlexResponse(response: FXCommonResponse<out FXStatusResponse?>): FXCommonResponse<T> {
        // Only the first entry of status.messages is read. For messages with descriptions X then
        // Y, the result carries error (-3, X) and Y is dropped.
        var body = response.response
        var error = response.error
        // The safe calls mean that a null body, status or messages list, an empty list, or a first
        // message without a description all give null here, which leaves the original error in
        // place.
        val error_message = body?.status?.messages?.getOrNull(0)?.description
        if (error_message != null){
            // This replaces any error already in the response, so the caller sees -3 even if
            // requestCall had set a different code.
            error = FXCommonError(-3,error_message)
            // The body is still returned alongside the error, so callers may receive both data and
            // an error at once.
            return FXCommonResponse(body as T,error)
        }
        // When no message is found, the response passes through with its body and error unchanged.
        // The cast to T is unchecked, so a type mismatch would only surface where the body is
        // used.
        return FXCommonResponse(body as T,error)
    }
}
