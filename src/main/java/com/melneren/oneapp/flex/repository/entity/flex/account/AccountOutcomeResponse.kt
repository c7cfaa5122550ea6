/*
 * Extends FXStatusResponse with a nullable Boolean that Gson fills from the JSON "success" field.
 */
package com.melneren.oneapp.flex.repository.entity.flex.account

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.FXStatusResponse

class AccountOutcomeResponse: FXStatusResponse() {
    @SerializedName("success")
    private var success: Boolean? = null
}
