package com.melneren.oneapp.features.dataconsent.presentation.details

import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStatus
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.model.combineddataconsent.CombinedDataConsentPayload

/** A network's consent details: not fetched yet, fetched (the consent, if the answer holds it), or failed. */
sealed class DataConsentDetailsState {
    object Initial : DataConsentDetailsState()
    data class Success(val details: CombineDataConsent?) : DataConsentDetailsState()
    data class Error(val message: String? = null) : DataConsentDetailsState()
}

/** The details screen's answers: accept the consent, or leave it with no data (declined). */
sealed class DataConsentDetailsEvent {
    object AcceptConsent : DataConsentDetailsEvent()
    object NoDataEvent : DataConsentDetailsEvent()
}

/** Reads a network's consent, found by its id, out of the vehicle's consents. */
object DataConsentDetailsMapper {
    fun mapToDetails(payload: CombinedDataConsentPayload, consentKey: String): CombineDataConsent? =
        (payload.acknowledgedConsents.orEmpty() + payload.eligibleConsents.orEmpty()).firstOrNull { it.consentId == consentKey }

    /** Accepted or declined as answered; a consent not answered yet is still to register. */
    fun mapToStatus(payload: CombinedDataConsentPayload, consentKey: String): DataConsentStatus {
        val answered = payload.acknowledgedConsents?.firstOrNull { it.consentId == consentKey }
        return when {
            answered?.isAccepted == true -> DataConsentStatus.ACCEPTED
            answered?.isDeclined == true -> DataConsentStatus.DECLINED
            else -> DataConsentStatus.REGISTER
        }
    }
}
