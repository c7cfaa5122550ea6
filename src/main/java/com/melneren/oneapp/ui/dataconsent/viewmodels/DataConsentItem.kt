package com.melneren.oneapp.ui.dataconsent.viewmodels

import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.model.combineddataconsent.DataConsentStatus

class DataConsentItem(private val item: CombineDataConsent) {
    fun getItem(): CombineDataConsent = item
    /**
     * Read from the wrapped consent on each call, not cached.
     */
    fun getStatus() : DataConsentStatus = item.getStatusValue()
}
