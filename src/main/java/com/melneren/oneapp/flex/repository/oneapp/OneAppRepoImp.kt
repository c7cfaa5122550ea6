/*
 * Fetches vehicle locations over the network and chooses between two Retrofit interfaces by the
 * isBrand flag. Each request builds a fresh OkHttp client from the stored GUID and token, so both
 * endpoints share the same headers, timeouts and certificate pin. The call runs inside requestCall
 * from BaseRequestCall.
 */
package com.melneren.oneapp.flex.repository.oneapp

import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.repository.entity.FXCommonResponse
import com.melneren.oneapp.flex.repository.entity.oneapp.response.VehicleLocationResponse
import com.melneren.oneapp.flex.repository.oneapp.api.LegacyLocationApi
import com.melneren.oneapp.flex.repository.oneapp.api.RemoteLocationApi
import com.melneren.oneapp.flex.repository.util.BaseRequestCall
import com.melneren.oneapp.flex.repository.util.RetrofitFactory
import okhttp3.OkHttpClient

class OneAppRepoImp(
    private val guid: String,
    private val accessToken: String,
    private val isBrand: Boolean = false
) : BaseRequestCall(), OneAppRepo {

    override suspend fun sendGetVehicleLocationRequest(
        brand: String,
        vin: String
    ): FXCommonResponse<VehicleLocationResponse> =
        requestCall {
            // The flag selects the legacy vehicle-location endpoint.
            if (isBrand) {
                RetrofitFactory.createRetrofit(
                    client = buildClient(),
                    baseUrl = FXFileProvider.apiData.baseUrl
                ).create(LegacyLocationApi::class.java)
                    .fetchLegacyLocation(brand, vin)
            } else {
                RetrofitFactory.createRetrofit(
                    client = buildClient(),
                    baseUrl = FXFileProvider.apiData.baseUrl
                ).create(RemoteLocationApi::class.java)
                    .fetchRemoteLocation(brand, vin)
            }
        }

    /**
     * A new client and Retrofit instance are created on each call, and nothing is cached between
     * requests.
     */
    private fun buildClient(): OkHttpClient =
        OkHttpClient.Builder().apply {
            // 60 is in seconds and serves as both the read and the connect timeout.
            clientOneAppBuilder(guid, accessToken, 60)
        }.build()

}
