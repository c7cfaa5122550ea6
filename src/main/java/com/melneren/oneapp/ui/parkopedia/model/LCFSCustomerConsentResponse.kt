package com.melneren.oneapp.ui.parkopedia.model

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.Status

/**
 * Data class representing the response from the LCFS Charges service for customer consent.
 */
data class LCFSCustomerConsentResponse(
  @SerializedName("status")
  val status: Status? = null
)
