/*
 * Open base response whose status, from the "status" JSON key, defaults to null.
 */
package com.melneren.oneapp.model.flex

import com.google.gson.annotations.SerializedName

open class FlexBasicResponse(
    @SerializedName("status") val status: FXBaseStatus? = null
)
