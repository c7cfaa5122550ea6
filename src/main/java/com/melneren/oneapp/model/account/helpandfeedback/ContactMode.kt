package com.melneren.oneapp.model.account.helpandfeedback

import com.google.gson.annotations.SerializedName

/**
 * see [ContactOption.type]
 */
enum class ContactMode(val value: String) {
    /**
     * Use [ContactOption.targetValue] as email address.
     */
    @SerializedName("0")
    EMAIL("0"),

    /**
     * Use [ContactOption.targetValue] as phone number.
     */
    @SerializedName("1")
    PHONE("1"),
}
