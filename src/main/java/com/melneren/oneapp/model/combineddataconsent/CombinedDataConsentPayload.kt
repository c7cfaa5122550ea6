package com.melneren.oneapp.model.combineddataconsent

import com.google.gson.annotations.SerializedName

/**
 * The consents of a vehicle: those the user can still answer and those already answered.
 */
data class CombinedDataConsentPayload(
        @SerializedName("eligibleConsents") var eligibleConsents: List<CombineDataConsent>?,
        @SerializedName("acknowledgedConsents") var acknowledgedConsents: List<CombineDataConsent>?
)
