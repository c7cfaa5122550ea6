package com.melneren.oneapp.features.dataconsent.domain.model

/**
 * Where the driver stands with a charging network's data consent: not yet registered, declined,
 * or accepted.
 */
enum class DataConsentStatus {
    REGISTER,
    DECLINED,
    ACCEPTED
}
