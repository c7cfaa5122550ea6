/*
 * Declares one Retrofit form-encoded POST that exchanges a username and password, along with
 * client settings, for tokens parsed into IDPTokenExchangeResponse.
 */
package com.melneren.oneapp.network.api.MSALAPI

import com.melneren.oneapp.model.account.IDPTokenExchangeResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MSALAPI {
    /**
     * The relative path resolves under the base URL's path, and the returned Call sends nothing
     * until it is executed or enqueued.
     */
    @POST("oauth2/v2.0/token")
    @FormUrlEncoded
    fun exchangeIDPToken(
        @Field("grant_type") grantType: String,
        @Field("response_type") responseType: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("scope") scope: String,
        @Field("username") username: String,
        @Field("password") password: String
    ): Call<IDPTokenExchangeResponse>

}
