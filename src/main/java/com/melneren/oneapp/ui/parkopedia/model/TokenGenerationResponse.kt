/*
 * Holds the JSON answer to a token request, which Gson fills by matching each @SerializedName key:
 * a status object with a list of messages, and a payload with the token data. Property names
 * differ from the JSON keys, so the annotations alone fix the mapping.
 */
package com.melneren.oneapp.ui.parkopedia.model

import com.google.gson.annotations.SerializedName

data class TokenGenerationResponse(

        @SerializedName("status")
        val responseStatus: StatusMessage,

        @SerializedName("payload")
        val payLoadData : TokenPayload
) {
    inner class StatusResponse(@SerializedName("responseCode")
                               val responseCode : String,
                               @SerializedName("description")
                               val responseStatus : String,
                               @SerializedName("detailedDescription")
                               val responseDesc : String
    )

    inner class StatusMessage(@SerializedName("messages")
                              val message: List<StatusResponse>)

    /**
     * The JSON key addPaymentURL fills iframePaymentUrl, and expires_in is read as a Long.
     */
    inner class TokenPayload(
            @SerializedName("token_type")
            val tokenType: String,
            @SerializedName("expires_in")
            val expiryTime: Long,
            @SerializedName("access_token")
            val accessToken: String,
            @SerializedName("refresh_token")
            val refreshToken: String,
            @SerializedName("addPaymentURL")
            val iframePaymentUrl: String
    )
}
