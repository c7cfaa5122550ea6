package com.melneren.oneapp.ui.parkopedia.model

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem

/**
 * Data class representing the customer consent request for the LCFS Charges service.
 */
data class LCFSCustomerConsentRequest(
  @SerializedName("vin")
  val vin: String,
  @SerializedName("guid")
  val guid: String,
  @SerializedName("eventType")
  val eventType: String,
  @SerializedName("consents")
  val consents: List<ConsentRequestItem>
)
