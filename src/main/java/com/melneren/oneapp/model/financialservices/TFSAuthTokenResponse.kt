/*
 * Holds a token reply: access and refresh tokens, expiry, scope and type.
 */
package com.melneren.oneapp.model.financialservices

data class TFSAuthTokenResponse(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val token_type: String
)
