package com.melneren.oneapp.ui.flutter

/**
 * What the Flutter bridge sends the Dart side after a sign-in or a token refresh, as JSON.
 */
data class FRTokensResponse(
    val success: Boolean,
    val payload: FRTokensPayload? = null,
    val isInvalidGrant: Boolean = false,
    val errorMessage: String? = null
)

data class FRTokensPayload(
    val idToken: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val tokenType: String?,
    val expiration: Long?,
    val expiresIn: Long?
)
