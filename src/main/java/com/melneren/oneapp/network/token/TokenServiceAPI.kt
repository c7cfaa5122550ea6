/*
 * Declares a Retrofit endpoint that posts a form-encoded refresh-token grant to access_token,
 * sending the refresh token, scope and grant type as query parameters and returning the raw
 * response.
 */
package com.melneren.oneapp.network.token

import com.melneren.oneapp.model.IdpTokenResponse
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface TokenServiceAPI {
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("access_token")
    suspend fun refreshAccessToken(
        @Header("Authorization") authZHeaderValue: String,
        @Query("refresh_token") refreshToken: String,
        @Query("scope") scope: String,
        @Query("grant_type") grantType: String = "refresh_token"
    ): Response<IdpTokenResponse>
}
