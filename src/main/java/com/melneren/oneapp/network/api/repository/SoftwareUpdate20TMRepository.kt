/*
 * Fetches release notes, software update history and software version data for a vehicle
 * identified by VIN. Each method builds a CY17PlusCoroutineServiceApi from the base class's
 * Retrofit instance inside the block it gives to makeApiCall. No call reads or writes state of
 * this class, so the methods can run in any order.
 */
package com.melneren.oneapp.network.api.repository

import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.garage.ReleaseNotePayload
import com.melneren.oneapp.model.garage.SoftwareVersion20TMPayloadResponse
import com.melneren.oneapp.model.garage.UpdateHistoryPayload
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi
import retrofit2.Retrofit

class SoftwareUpdate20TMRepository constructor(
    retrofit: Retrofit,
    errorMessageParser: ErrorMessageParser,
    dispatcherProvider: DispatcherProvider
) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io) {

    /**
     * Both the ApiResponse and its payload are typed nullable, so a caller must check both after
     * unwrapping the Resource.
     */
    suspend fun getReleaseNotes(vin: String): Resource<ApiResponse<ReleaseNotePayload?>?> {
        return makeApiCall {
            createService(CY17PlusCoroutineServiceApi::class.java).getReleaseNotes(vin)
        }
    }

    /**
     * guid and vin reach the service method in the same order as they are received here.
     */
    suspend fun getSoftwareUpdateHistory(guid: String, vin: String): Resource<ApiResponse<UpdateHistoryPayload?>?> {
        return makeApiCall {
            createService(CY17PlusCoroutineServiceApi::class.java).getSoftwareUpdateHistory(guid, vin)
        }
    }
    
    /**
     * The result type differs from the other two methods: the payload is
     * SoftwareVersion20TMPayloadResponse rather than a payload model.
     */
    suspend fun getSoftwareVersion(version: String, vin: String): Resource<ApiResponse<SoftwareVersion20TMPayloadResponse?>?> {
        return makeApiCall {
            createService(CY17PlusCoroutineServiceApi::class.java).getSoftwareVersion(version, vin)
        }
    }

}
