/*
 * Plain immutable holder for five strings, dlrCode, guid, vin, brandCode and region, with
 * data-class equality.
 */
package com.melneren.oneapp.model.dealer

data class SetPreferredDealerRequest(
    val dlrCode: String,
    val guid: String,
    val vin: String,
    val brandCode : String,
    val region: String

)
