/*
 * Generic Gson wrapper pairing a response's payload with an optional status.
 */
package com.melneren.oneapp.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<out T>(
    @SerializedName("payload")
    val payload: T,
    @SerializedName("status")
    val status: Status? = null
)
