/*
 * Declares two Retrofit POSTs. One exchanges an Authorization header for an AccessTokenResponse;
 * the other sends an SXMPaymentRequest with that authorization and an API key, and returns the raw
 * payment page body.
 */
package com.melneren.oneapp.network.api.SXM

import com.melneren.oneapp.model.subscription.AccessTokenResponse
import com.melneren.oneapp.model.subscription.SXMPaymentRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface SXMServiceAPI {
    /**
     * The leading slash makes both paths resolve from the host root and drop any path in the base
     * URL; the fixed CV- headers go on every exchange call.
     */
    @POST("/oneapp/exchangeToken")
    @Headers(
        "Content-Type: application/json",
        "CV-AppType: MOBILE",
        "CV-OS-Type: Android",
        "CV-OS-Version: 9.0.0",
        "CV-TSP: ONEAPP"
    )
    fun sendGetSXMPaymentToken(@Header("Authorization") authorization: String): Call<AccessTokenResponse>

    @POST("/oneapp/paymentpage")
    @Headers("Content-Type: application/json")
    fun sendGetSXMPaymentPage(@Header("Authorization") authorization: String,
                            @Header("CV-APIKey") apiKey: String, @Body request: SXMPaymentRequest): Call<ResponseBody>

}
