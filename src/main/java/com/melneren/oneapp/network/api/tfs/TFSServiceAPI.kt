/*
 * Retrofit interface for financial account calls. Each call posts a JSON body and sends the
 * caller's id in a GUID header. The companion exposes shared constants: endpoint paths, the GUID
 * and bearer-token header pieces, and a list of the paths placed under expired-refresh
 * enforcement.
 */
package com.melneren.oneapp.network.api.tfs

import com.melneren.oneapp.model.financialservices.TFSAccountSummaryRequest
import com.melneren.oneapp.model.financialservices.TFSAccountSummaryResponse
import com.melneren.oneapp.model.financialservices.TFSAccountViewResponse
import com.melneren.oneapp.model.financialservices.TFSPaymentRequest
import com.melneren.oneapp.model.financialservices.TFSPaymentResponse
import com.melneren.oneapp.model.financialservices.TFSRegisterAccountNotificationsRequest
import com.melneren.oneapp.model.financialservices.TFSRegisterAccountNotificationsResponse
import com.melneren.oneapp.model.financialservices.TFSVinListRequest
import com.melneren.oneapp.model.financialservices.TFSVinListResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TFSServiceAPI {

    /**
     * guid is nullable in the first three calls; Retrofit leaves out a header whose value is null,
     * so the request then goes without GUID.
     */
    @POST(MAKE_PAYMENT_ENDPOINT)
    fun makeTfsPayment(@Header(GUID_HEADER_KEY) guid: String?, @Body requestBody: TFSPaymentRequest)
            : Observable<TFSPaymentResponse>

    @POST(ACCOUNT_SUMMARY_ENDPOINT)
    fun getTfsAccountSummary(@Header(GUID_HEADER_KEY) guid: String?, @Body requestBody: TFSAccountSummaryRequest)
            : Observable<TFSAccountSummaryResponse>

    /**
     * Reuses the account summary request type but returns a view response from another path.
     */
    @POST("/customer-accountpayments/accountview")
    fun getTfsAccountView(@Header(GUID_HEADER_KEY) guid: String?, @Body requestBody: TFSAccountSummaryRequest)
            : Observable<TFSAccountViewResponse>

    @POST("/customer-accountpayments/vinlist")
    fun getVinList(@Header(GUID_HEADER_KEY) guid: String, @Body requestBody: TFSVinListRequest)
            : Observable<TFSVinListResponse>

    @POST("/customer-accountpayments/accountlink")
    fun registerAccountNotifications(
        @Header(GUID_HEADER_KEY) guid: String,
        @Body requestBody: TFSRegisterAccountNotificationsRequest
    ): Observable<TFSRegisterAccountNotificationsResponse>

    companion object {
        const val ACCOUNT_SUMMARY_ENDPOINT = "/customer-accountpayments/accountsummary"
        const val MAKE_PAYMENT_ENDPOINT = "/customer-accountpayments/payments"
        const val AUTHORIZATION_HEADER_NAME = "Authorization"
        // Used with String.format, so a token "abc" becomes "Bearer abc".
        const val AUTHORIZATION_HEADER_FORMAT = "Bearer %s"
        const val GUID_HEADER_KEY = "GUID"
        const val CHANNEL_NAME = "oneapp"
        // Holds only the summary and payment paths; accountview, vinlist and accountlink are not
        // in it.
        val expiredRefreshEnforcedApis: List<String> = listOf(ACCOUNT_SUMMARY_ENDPOINT, MAKE_PAYMENT_ENDPOINT)
    }
}
