/*
 * Adds to FXStatusResponse a nullable Boolean that Gson maps from the JSON "success" field, left
 * null when absent.
 */
package com.melneren.oneapp.flex.repository.entity.flex.account

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.FXStatusResponse

class AccountResultResponse: FXStatusResponse() {
    @SerializedName("success")
    private var success: Boolean? = null
}
