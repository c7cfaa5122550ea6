/*
 * Retrofit interface for LCFS calls. The two GETs identify the vehicle by its VIN in a header, and
 * the POST sends a customer consent body.
 */
package com.melneren.oneapp.network.api.vgi

import com.melneren.oneapp.ui.parkopedia.model.LCFSChargeMetricResponse
import com.melneren.oneapp.ui.parkopedia.model.LCFSCustomerConsentRequest
import com.melneren.oneapp.ui.parkopedia.model.LCFSCustomerConsentResponse
import com.melneren.oneapp.ui.parkopedia.model.LCFSEligibilityResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface VGIServiceAPI {
    @GET("/v1/vgi/eligibility")
    fun getLcfsEligibility(@Header("vin") vin: String): Observable<LCFSEligibilityResponse>

    @POST("/v1/customerconsent")
    fun sendLcfsCustomerConsent(@Body requestBody: LCFSCustomerConsentRequest): Observable<LCFSCustomerConsentResponse>

    /**
     * "VIN" here and "vin" above name the same header, since HTTP header names are
     * case-insensitive.
     */
    @GET("/v1/vgi/lcfs/dashboard")
    fun getLCFSChargeMetric(@Header("VIN") vin: String): Observable<LCFSChargeMetricResponse>
}
