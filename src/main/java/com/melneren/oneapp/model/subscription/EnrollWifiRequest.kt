/*
 * Carries a Wi-Fi enrollment request as eleven non-null strings covering transaction, device, VIN,
 * contact, country, terms-acceptance and language details.
 */
package com.melneren.oneapp.model.subscription

data class EnrollWifiRequest(
    val transId: String,
    val deviceIdType: String,
    val deviceId: String,
    val vin: String,
    val firstName: String,
    val lastName: String,
    val primaryCallBackNum: String,
    val primaryEmail: String,
    val country: String,
    val tncAcceptDate: String,
    val language: String
)
