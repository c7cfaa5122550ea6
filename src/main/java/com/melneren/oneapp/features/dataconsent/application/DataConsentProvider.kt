package com.melneren.oneapp.features.dataconsent.application

import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsentRequest
import consent.ConsentAcknowledgeRequest
import consent.ConsentItem

/**
 * One charging network's consent: the key the consent is asked for by (the eligible-consent
 * header), the consent's id in the answer, and the bodies that ask for it and answer it.
 */
class DataConsentProvider(private val strategy: DataConsentStrategy) {
    fun getRequestKey() = strategy.name.lowercase()

    fun getConsentKey() = strategy.name

    fun buildRequest() = CombineDataConsentRequest(emptyList())

    fun buildAcknowledgeRequest(accepted: Boolean, vin: String) = ConsentAcknowledgeRequest(
        actionDetail = "update consent",
        vin = vin,
        acknowledgements = listOf(ConsentItem(getConsentKey(), if (accepted) "Accepted" else "Declined", "v1")),
    )
}

class DataConsentProviderFactory {
    fun create(strategy: DataConsentStrategy) = DataConsentProvider(strategy)
}
