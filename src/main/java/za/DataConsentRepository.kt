package za

import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsentRequest
import com.melneren.oneapp.model.combineddataconsent.CombinedDataConsentPayload
import com.melneren.oneapp.network.Resource
import consent.ConsentAcknowledgeRequest

/** The vehicle's data consents that a consent key asks for, and the owner's answers to them. */
interface DataConsentRepository {
    suspend fun fetchDataConsentDetails(
        vin: String,
        brand: String,
        region: String,
        consent: String,
        consentRequest: CombineDataConsentRequest
    ): Resource<ApiResponse<CombinedDataConsentPayload>>

    suspend fun acknowledgeDataConsent(body: ConsentAcknowledgeRequest): Resource<BaseResponse>
}
