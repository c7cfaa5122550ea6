/*
 * Gson envelope that pairs a RemoteStatusPayload under "payload" with a Status under "status", and
 * extends BaseResponse.
 */
package com.melneren.oneapp.model.subscription

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.Status

data class RemoteStatusResponse(
    @SerializedName(value = "payload")
    val payload: RemoteStatusPayload,
    @SerializedName(value = "status")
    val status: Status
): BaseResponse()
