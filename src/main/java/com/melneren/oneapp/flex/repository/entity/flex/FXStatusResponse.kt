/*
 * Base for responses whose JSON carries a status object; an absent status stays null.
 */
package com.melneren.oneapp.flex.repository.entity.flex

import com.google.gson.annotations.SerializedName

open class FXStatusResponse(
    @SerializedName("status")
    val status: FXBaseStatus? = null,
)
