/*
 * Declares a Retrofit GET for app details as an RxJava Observable, which issues the request on
 * each subscription. It also declares a JSON POST of a DataFeed log entry, returned as a Call that
 * must be enqueued or executed.
 */
package com.melneren.oneapp.network.api.cy17plus

import com.melneren.oneapp.model.AppDetailsResponse
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.dataFeed.DataFeed
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface CY17PlusInsecureServiceApi {
    @GET("/v1/mobile-utilites/app-details/andriod")
    fun getAppDetails(): Observable<AppDetailsResponse>

    @POST("/v1/mobile/applog")
    @Headers("Content-Type: application/json")
    fun mobileDateFeed(@Body dataFeed: DataFeed): Call<BaseResponse>

}
