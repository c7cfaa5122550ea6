/*
 * Declares a Retrofit interface with two suspending POST calls, for which Retrofit builds the
 * implementation. Each call returns the raw HTTP Response, so a caller can check the status code
 * before reading the body.
 */
package dataconsentapi

import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsentRequest
import com.melneren.oneapp.model.combineddataconsent.CombinedDataConsentPayload
import consent.ConsentAcknowledgeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The charging networks' consent calls: the app's data-consent and consent-acknowledgement endpoints. */
interface DataConsentApi {
    /**
     * The vehicle, brand, region and eligible-consent values travel as HTTP headers, and the
     * request object is sent as the request body.
     */
    @POST("/v1/dataconsent")
    suspend fun fetchDataConsentDetails(
        @Header("vin") vin: String,
        @Header("x-brand") brand: String,
        @Header("region") region: String,
        @Header("eligible-consent") consent: String,
        @Body consentRequest: CombineDataConsentRequest
    ): Response<ApiResponse<CombinedDataConsentPayload>>

    @POST("/v1/consent/acknowledge")
    suspend fun acknowledgeDataConsent(@Body body: ConsentAcknowledgeRequest): Response<BaseResponse>
}
