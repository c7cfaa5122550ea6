/*
 * Lists the charging strategies whose data consent status can be looked up.
 */
package com.melneren.oneapp.features.dataconsent.domain.model

enum class DataConsentStrategy {
    IONNA,
    TESLA,
    PLUG_AND_CHARGE
}
