/*
 * Wraps one combined data consent record and exposes its status, read from the record on every
 * access.
 */
package com.melneren.oneapp.ui.dataconsent.viewmodels

import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.model.combineddataconsent.DataConsentStatus

class DataConsentItem(val item: CombineDataConsent) {
    val status: DataConsentStatus get() = item.statusValue
}
