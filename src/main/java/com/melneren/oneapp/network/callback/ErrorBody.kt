/*
 * Gson model of an error response body. errorMessage picks one text in a fixed priority order:
 * message first, then error or error_description, then the status's first error, then the first
 * entry of messages.
 */
package com.melneren.oneapp.network.callback

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.Message
import com.melneren.oneapp.model.ResponseDataClass
import com.melneren.oneapp.model.Status

data class ErrorBody(
        @SerializedName("message") val message: String?,
        @SerializedName("status") val status: Status?,
        @SerializedName("messages") val messages: List<Message>?,
        @SerializedName("errors") val errors: List<ErrorMessage>?,
        @SerializedName("payload") val payload: ResponseDataClass.Payload?,
        @SerializedName("error") val error: String?,
        @SerializedName("error_description") val errorDescription: String?
) {
    // Picks the first available error text from the response body.
    fun errorMessage(): String? = when {
        message != null -> message
        // If error is null but errorDescription is set, for example {"error_description":"bad"},
        // this returns "bad".
        error != null || errorDescription != null -> error ?: errorDescription
        else -> status?.firstError() ?: messages?.firstOrNull()?.let {
            it.description ?: it.detailedDescription ?: it.message
        }
    }
}
