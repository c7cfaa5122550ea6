/*
 * Implements ChargeScheduleRepository with a Retrofit service that the base class builds, sending
 * every request through makeApiCall. The IO dispatcher and the error parser are both handed to
 * BaseRepository. The car is named in headers: VIN always, and GENERATION as well for charge
 * schedules, so the eco schedule is keyed by VIN only. Each method builds one request and returns
 * what makeApiCall makes of the Retrofit response.
 */
package com.melneren.oneapp.features.chargeschedule.dataaccess.repository

import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.features.chargeschedule.dataaccess.servermodel.CreateScheduleRequest
import com.melneren.oneapp.features.chargeschedule.dataaccess.servermodel.EcoScheduleDetail
import com.melneren.oneapp.features.chargeschedule.dataaccess.servermodel.UpdateScheduleRequest
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.AppRequestResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import schedulerepository.ChargeScheduleRepository

/** The car's charge schedules and its eco schedule over the app's Retrofit client; a change answers its request number. */
class ChargeScheduleDefaultRepository(
    retrofit: Retrofit,
    errorMessageParser: ErrorMessageParser,
    dispatcherProvider: DispatcherProvider,
) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io), ChargeScheduleRepository {
    /**
     * Runs once per instance as a property initializer, so every call shares the same service.
     */
    private val api = createService(ChargeScheduleApi::class.java)

    /**
     * The flag and the settings id go in the body, and the VIN goes in a header.
     */
    override suspend fun saveEcoSchedule(vin: String, isEcoScheduleEnabled: Boolean, settingsId: String) =
        makeApiCall { api.saveEcoSchedule(vin, EcoScheduleRequest(isEcoScheduleEnabled, settingsId)) }

    override suspend fun getEcoSchedule(vin: String) = makeApiCall { api.getEcoSchedule(vin) }

    /**
     * DELETE sends no body here, so the schedule's id travels in the settingId header.
     */
    override suspend fun deleteSchedule(scheduleId: String, vehicleInfo: VehicleInfo) =
        makeApiCall { api.deleteSchedule(vehicleInfo.vin, vehicleInfo.generation, scheduleId) }

    /**
     * The request is forwarded as built by the caller, with vin and generation taken from
     * vehicleInfo.
     */
    override suspend fun updateSchedule(vehicleInfo: VehicleInfo, request: UpdateScheduleRequest) =
        makeApiCall { api.updateSchedule(vehicleInfo.vin, vehicleInfo.generation, request) }

    override suspend fun createSchedule(vehicleInfo: VehicleInfo, request: CreateScheduleRequest) =
        makeApiCall { api.createSchedule(vehicleInfo.vin, vehicleInfo.generation, request) }

    /**
     * Carries the body of the eco-schedule PUT: the opt-in flag and the settings id.
     */
    data class EcoScheduleRequest(val optIn: Boolean, val settingsId: String)

    /**
     * Every path starts with "/", so Retrofit resolves it from the host root of the base URL and
     * drops any path in that URL.
     */
    interface ChargeScheduleApi {
        /**
         * GET and PUT share this path, and the HTTP method alone decides between reading and
         * writing.
         */
        @GET("/v2/electric/eco-schedule")
        suspend fun getEcoSchedule(@Header("VIN") vin: String): Response<EcoScheduleDetail>

        @PUT("/v2/electric/eco-schedule")
        suspend fun saveEcoSchedule(@Header("VIN") vin: String, @Body request: EcoScheduleRequest): Response<AppRequestResponse>

        /**
         * POST creates a schedule; the server's answer carries the request number.
         */
        @POST("/v2/electric/charge-schedule")
        suspend fun createSchedule(@Header("VIN") vin: String, @Header("GENERATION") generation: String,
                                   @Body request: CreateScheduleRequest): Response<AppRequestResponse>

        /**
         * PUT updates a schedule; the body's settingId says which schedule to change.
         */
        @PUT("/v2/electric/charge-schedule")
        suspend fun updateSchedule(@Header("VIN") vin: String, @Header("GENERATION") generation: String,
                                   @Body request: UpdateScheduleRequest): Response<AppRequestResponse>

        /**
         * Shares the charge-schedule path with create and update; the method and the settingId
         * header choose deletion.
         */
        @DELETE("/v2/electric/charge-schedule")
        suspend fun deleteSchedule(@Header("VIN") vin: String, @Header("GENERATION") generation: String,
                                   @Header("settingId") settingId: String): Response<AppRequestResponse>
    }
}
