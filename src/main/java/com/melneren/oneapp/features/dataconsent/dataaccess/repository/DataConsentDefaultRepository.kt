/*
 * Implements DataConsentRepository by passing each request straight to DataConsentApi inside
 * BaseRepository's makeApiCall. The Retrofit instance, error parser and I/O coroutine context go
 * only to the superclass, and this class reaches them through makeApiCall. Both methods return the
 * outcome wrapped in Resource, not the raw API response.
 */
package com.melneren.oneapp.features.dataconsent.dataaccess.repository

import com.melneren.oneapp.model.combineddataconsent.CombineDataConsentRequest
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.BaseResponse
import dataconsentapi.DataConsentApi
import consent.ConsentAcknowledgeRequest
import com.melneren.oneapp.model.combineddataconsent.CombinedDataConsentPayload
import za.DataConsentRepository
import kotlin.coroutines.CoroutineContext
import retrofit2.Retrofit

class DataConsentDefaultRepository(
    private val dataConsentAPI: DataConsentApi,
    retrofit: Retrofit,
    errorParser: ErrorMessageParser,
    ioContext: CoroutineContext
) : BaseRepository(retrofit, errorParser, ioContext), DataConsentRepository {
    override suspend fun fetchDataConsentDetails(
        vin: String,
        brand: String,
        region: String,
        consent: String,
        consentRequest: CombineDataConsentRequest
    ): Resource<ApiResponse<CombinedDataConsentPayload>> {
        // All five arguments reach the API unchanged, and vin, brand, region and consent are not
        // checked here.
        return makeApiCall {
            dataConsentAPI.fetchDataConsentDetails(vin, brand, region, consent, consentRequest)
        }
    }

    override suspend fun acknowledgeDataConsent(body: ConsentAcknowledgeRequest): Resource<BaseResponse> {
        // The acknowledgement body is forwarded as is and returns no payload beyond BaseResponse.
        return makeApiCall {
            dataConsentAPI.acknowledgeDataConsent(body)
        }
    }
}
