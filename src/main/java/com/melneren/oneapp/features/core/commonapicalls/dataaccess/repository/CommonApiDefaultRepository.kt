package com.melneren.oneapp.features.core.commonapicalls.dataaccess.repository

import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.AppRequestResponse
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ChargeTimerRequest
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ProfileInfoResponse
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import commonapi.CommonApiRepository
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The calls that several Compose features share, over the app's Retrofit client. */
class CommonApiDefaultRepository(
    retrofit: Retrofit,
    errorMessageParser: ErrorMessageParser,
    dispatcherProvider: DispatcherProvider,
) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io), CommonApiRepository {
    private val api = createService(CommonApi::class.java)

    suspend fun getProfileInfo(brand: String, guid: String): Resource<ProfileInfoResponse?> =
        makeApiCall { api.getProfileInfo(brand, guid) }

    override suspend fun postChargeTimer(vin: String, brand: String, generation: String, request: ChargeTimerRequest) =
        makeApiCall { api.postCommand(vin, brand, generation, request) }

    /** The network layer sends the last value as the device id of the realtime-status request. */
    override suspend fun postRealTimeStatus(
        correlationId: String, vin: String, brand: String, generation: String, appRequestNo: String
    ) = makeApiCall { api.postRealTimeStatus(correlationId, vin, brand, generation, appRequestNo) }

    override suspend fun fetchEVRealTimeStatus(vin: String, brand: String, generation: String, appRequestNo: String) =
        makeApiCall { api.getElectricStatus(vin, brand, generation, realtimeStatus = appRequestNo) }

    override suspend fun fetchEVVehicleInfo(vin: String, generation: String, brand: String) =
        makeApiCall { api.getElectricStatus(vin, brand, generation) }

    override suspend fun fetchRealTimeStatus(vin: String, brand: String, generation: String, appRequestNo: String) =
        makeApiCall { api.getElectricStatus(vin, brand, generation, remoteControl = appRequestNo) }

    interface CommonApi {
        @GET("/v4/account")
        suspend fun getProfileInfo(@Header("X-BRAND") brand: String, @Header("GUID") guid: String): Response<ProfileInfoResponse>

        @POST("/v2/electric/command")
        suspend fun postCommand(
            @Header("VIN") vin: String, @Header("X-BRAND") brand: String, @Header("X-GENERATION") generation: String,
            @Body request: ChargeTimerRequest
        ): Response<AppRequestResponse>

        @POST("/v2/electric/realtime-status")
        suspend fun postRealTimeStatus(
            @Header("X-CORRELATIONID") correlationId: String, @Header("VIN") vin: String, @Header("X-BRAND") brand: String,
            @Header("X-GENERATION") generation: String, @Header("device-id") deviceId: String
        ): Response<AppRequestResponse>

        /** A null query value drops the parameter: the plain status. */
        @GET("/v2/electric/status")
        suspend fun getElectricStatus(
            @Header("VIN") vin: String, @Header("X-BRAND") brand: String, @Header("X-GENERATION") generation: String,
            @Query("realtime-status") realtimeStatus: String? = null, @Query("remote-control") remoteControl: String? = null
        ): Response<ElectricStatusResponse>
    }
}
