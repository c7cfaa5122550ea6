/*
 * Bundles vin and subscriberGuid with a data consent value; consents stays null unless given.
 */
package com.melneren.oneapp.model.account

import com.melneren.oneapp.model.DataConsent
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem

class UpdateDataConsentRequest (
    val vin: String,
    val subscriberGuid: String,
    var dataConsent: DataConsent,
    var consents: List<ConsentRequestItem>? = null
)
