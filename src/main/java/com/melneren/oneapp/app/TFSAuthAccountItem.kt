package com.melneren.oneapp.app

import com.melneren.oneapp.model.financialservices.TFSAuthTokenResponse
import com.melneren.oneapp.util.addDays
import com.melneren.oneapp.util.addSeconds
import java.util.Date

/**
 * Equality and hashCode cover every field, tokens and expirations included, so they change as the
 * item is updated.
 */
data class TFSAuthAccountItem(
    /**
     * The single GUID associated with this account.
     * */
    val guid: String,
    /**
     * The refresh token associated with this account.
     * */
    var refreshToken: String,
    /**
     * The time when the refresh token expires. (UNIX Epoch in millis)
     * */
    var refreshTokenExpiration: Long,

    /**
     * The time when the refresh token will expire when making another request. (UNIX Epoch in millis)
     * */
    var refreshTokenSoftExpiration: Long,
    /**
     * The access token associated with this account used to get TFS data.
     * */
    var accessToken: String,
    /**
     * The time when the access token expires. (UNIX Epoch in millis)
     * */
    var accessTokenExpiration: Long,
    /**
     * The list of VINs available for this account.
     * */
    var vinList: List<String>
) {
    constructor(
        guid: String,
        tokenResponse: TFSAuthTokenResponse,
        vinList: List<String>
    ) : this(
        guid = guid,
        refreshToken = tokenResponse.refresh_token,
        refreshTokenExpiration = Date().addDays(60).time, // 60 days from asOf
        refreshTokenSoftExpiration = Date().addDays(60).time, // 60 days from asOf
        accessToken = tokenResponse.access_token,
        accessTokenExpiration = Date().addSeconds(tokenResponse.expires_in).time, // seconds in the future as long
        vinList = vinList

    ) {
    }

    fun renewRefreshTokenSoftExpiration() {
        refreshTokenSoftExpiration = Date().addDays(60).time // 60 days from asOf
    }

    fun updateAccessToken(tokenResponse: TFSAuthTokenResponse){
        val expire = Date().addSeconds(tokenResponse.expires_in).time
        val refreshTokenExpireDate = Date().addDays(60).time

        accessToken = tokenResponse.access_token
        accessTokenExpiration = expire // seconds in the future as long
        refreshToken = tokenResponse.refresh_token
        // The hard refresh expiration is reset, while the soft expiration keeps its value.
        refreshTokenExpiration = refreshTokenExpireDate
    }
}
