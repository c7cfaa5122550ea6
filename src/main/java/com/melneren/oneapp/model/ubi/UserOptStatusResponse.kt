/*
 * Models the opt-status reply as status messages, a payload and a timestamp string;
 * @SerializedName fixes the JSON keys, which often differ from the property names.
 */
package com.melneren.oneapp.model.ubi

import com.google.gson.annotations.SerializedName

/**
 *
 * abstraction for User's optStatus
 */
data class UserOptStatusResponse(
        @SerializedName("status") val status: ResponseStatus,
        @SerializedName("payload") val payload: PayLoadResponse,
        @SerializedName("timestamp") val timeStamp: String
) {

    inner class ResponseStatus(@SerializedName("messages") val responses: ArrayList<MessageResponse>) {
        /**
         * Maps JSON responseCode, description and detailedDescription onto code, shortDesc and
         * detailDesc.
         */
        inner class MessageResponse(
                @SerializedName("responseCode") val code: String,
                @SerializedName("description") val shortDesc: String,
                @SerializedName("detailedDescription") val detailDesc: String
        )
    }

    /**
     * JSON headline lands in code and message lands in detailMessage.
     */
    inner class PayLoadResponse(
            @SerializedName("headline") val code: String,
            @SerializedName("imageURL") val imgUrl: String,
            @SerializedName("message") val detailMessage: String
    )
}
