/*
 * Declares RxJava Retrofit GETs for flex profile, reservations and preferences; each demo method
 * declares exactly the same request as its non-demo twin. The profile path starts with a slash and
 * so resolves from the host root, while the reservations and preferences paths are relative and
 * keep the base URL's path.
 */
package com.melneren.oneapp.network.api.flexapi

import com.melneren.oneapp.model.flex.account.FlexAccountInfoResponse
import com.melneren.oneapp.model.flex.preferences.FlexPreferencesResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.ReservationsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface FlexApi {

    @GET("/v1/flex/profile")
    fun sendGetFlexAccountInfo(): Observable<FlexAccountInfoResponse>

    @GET("/v1/flex/profile")
    fun sendGetDemoFlexAccountInfo(): Observable<FlexAccountInfoResponse>

    @GET("v1/flex/reservations")
    fun sendGetAllReservations(): Observable<ReservationsResponse>

    @GET("v1/flex/reservations")
    fun sendGetDemoAllReservations(): Observable<ReservationsResponse>

    @GET("v1/flex/preferences")
    fun sendGetDemoAllPreferences(): Observable<FlexPreferencesResponse>

    /**
     * A null vinList drops the query parameter, while the region and brand headers are always
     * required.
     */
    @GET("v1/flex/preferences")
    fun sendGetPreferences( @Header("x-region") region: String,
                            @Header("x-brand") brand: String,
                            @Query("vinList") vinList : String?): Observable<FlexPreferencesResponse>

}
