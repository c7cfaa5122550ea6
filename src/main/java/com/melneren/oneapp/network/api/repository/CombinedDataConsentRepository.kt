/*
 * Wraps the consent, subscription and refund calls of CY17PlusCoroutineServiceApi, each as one
 * suspend function that runs a single service call through makeApiCall and returns a Resource.
 * Most methods pass their arguments straight through. getCombinedDataConsent instead packs them
 * into a header map, and getPreviewRefund builds its request from the current UTC time and the
 * guid held in IDsPreferenceModel.
 */
package com.melneren.oneapp.network.api.repository

import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.account.UpdateDataConsentRequest
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsentRequest
import com.melneren.oneapp.model.combineddataconsent.CombinedDataConsentPayload
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.CancellationDataRequest
import com.melneren.oneapp.model.subscription.CancellationDataResponse
import com.melneren.oneapp.model.subscription.SubscriptionPreviewDetail
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi
import com.melneren.oneapp.util.DateFormatter2
import retrofit2.Retrofit
import java.util.Date

class CombinedDataConsentRepository(
  private val iDsPreferenceModel: IDsPreferenceModel,
  retrofit: Retrofit,
  errorMessageParser: ErrorMessageParser,
  dispatcherProvider: DispatcherProvider,
  private val cY17PlusCoroutineServiceApi: CY17PlusCoroutineServiceApi,
  private val dateUtil: DateFormatter2

) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io) {


  suspend fun createOrWaive17CYPlusSubscription(
    vin: String,
    brand: String,
    date: Long,
    detail: SubscriptionPreviewDetail
  ): Resource<out BaseResponse> {
    return makeApiCall {
      // The service takes brand, date, detail and vin in that order, which differs from this
      // method's parameter order, so any reordering on either side must keep them matched.
      cY17PlusCoroutineServiceApi.createOrWaive17CYPlusSubscription(brand, date, detail, vin)
    }
  }

  suspend fun getCombinedDataConsent(
    vin: String,
    brand: String,
    generation: String,
    region: String,
    productCodes: List<String>? = emptyList(),
    eligibleConsent: String = ""
  ): Resource<ApiResponse<CombinedDataConsentPayload>> {
    // Every parameter except productCodes is sent as a header, and region is sent under both
    // x-region and region.
    val headersMap = HashMap<String?, String?>()
    headersMap["vin"] = vin
    headersMap["x-brand"] = brand
    headersMap["x-region"] = region
    headersMap["region"] = region
    headersMap["generation"] = generation
    headersMap["eligible-consent"] = eligibleConsent

    return makeApiCall {
      // The body holds an empty first list and productCodes, which may be null because the
      // parameter is nullable.
      val requestBody = CombineDataConsentRequest(emptyList(), productCodes = productCodes)
      cY17PlusCoroutineServiceApi.getCombinedDataConsent(headersMap,  requestBody )
    }
  }

  suspend fun getPreviewRefund(vin: String, brand: String, waiveProductCodes: List<String>) : Resource<CancellationDataResponse> {
    // The timestamp is built before makeApiCall, from the current time formatted as UTC by
    // DateFormatter2.
    val currentTimeStamp = dateUtil.formatUtcDate(Date())
    val cancellationRequest = CancellationDataRequest(currentTimeStamp, iDsPreferenceModel.guid, vin, waiveProductCodes)
    return makeApiCall {
      cY17PlusCoroutineServiceApi.getRefundPreview(cancellationRequest)
    }

  }

  suspend fun updateDataConsents(
    vin: String,
    brand: String,
    generation: String,
    dateTime: Long,
    request: UpdateDataConsentRequest
  ): Resource<out BaseResponse> {
    return makeApiCall {
      // The arguments are positional and follow the same order as this method's parameters.
      cY17PlusCoroutineServiceApi.updateDataConsents(
        vin, brand,
        generation,
        dateTime,
        request
      )
    }
  }
}
