/*
 * Gson reply model for cancelling a reservation: FXStatusResponse plus a nullable success flag
 * read from the JSON "success" key.
 */
package com.melneren.oneapp.flex.repository.entity.flex.reservation

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.FXStatusResponse

class CancelReservationResponse : FXStatusResponse() {
    @SerializedName("success")
    private var success: Boolean? = null
}
