/*
 * Plain holder for a consent id, a flow type and product codes; it is not Parcelable.
 */
package com.melneren.oneapp.ui.parkopedia.model

class ParkingTermsConditionRequest(
    val consentId: String,
    val flowType: String,
    val productCodes: Array<String>
)
