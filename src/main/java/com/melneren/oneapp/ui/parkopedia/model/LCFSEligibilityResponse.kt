/*
 * Gson maps the JSON response body onto this class: an optional status block that wraps a list of
 * response messages, and an optional payload of eligibility, banner, opt-in and image fields.
 * Every property is nullable with a null default, so keys missing from the JSON leave null values.
 */
package com.melneren.oneapp.ui.parkopedia.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for LCFSEligibility Response
 */

data class LCFSEligibilityResponse(
    @SerializedName("status") val responseStatus: StatusMessage? = null,
    @SerializedName("payload") val payLoadData: LCFSPayload? = null
) {
    /**
     * Declared inner, so each instance is tied to an enclosing LCFSEligibilityResponse; messages
     * stays null when the JSON has no messages key.
     */
    inner class StatusMessage(
        @SerializedName("messages") val messages: List<StatusResponse>? = null
    )

    /**
     * All eligibility, banner and opt-in flags are nullable Strings, not Booleans, so callers must
     * compare text values themselves.
     */
    class LCFSPayload(
        @SerializedName("vin") val vin: String? = null,
        @SerializedName("userGuid") val userGuid: String? = null,
        @SerializedName("lcfsEligible") val lcfsEligible: String? = null,
        @SerializedName("showLcfsBanner") val showLcfsBanner: String? = null,
        @SerializedName("lcfsOptIn") val lcfsOptIn: String? = null,
        @SerializedName("v1gEligible") val v1gEligible: String? = null,
        @SerializedName("showV1gBanner") val showV1gBanner: String? = null,
        @SerializedName("v1gOptIn") val v1gOptIn: String? = null,
        @SerializedName("lcfsImg") val lcfsImg: String? = null,
        @SerializedName("v1gImg") val v1gImg: String? = null
    )

    /**
     * The JSON key description maps to responseStatus and detailedDescription maps to
     * responseDesc, so the Kotlin names do not match the keys.
     */
    inner class StatusResponse(
        @SerializedName("responseCode") val responseCode: String? = null,
        @SerializedName("description") val responseStatus: String? = null,
        @SerializedName("detailedDescription") val responseDesc: String? = null
    )
}
