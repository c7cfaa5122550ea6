/*
 * Fetches the correlation ID from IDsPreferenceModel afresh on every get call, caching nothing.
 */
package com.melneren.oneapp.network.api

import com.melneren.oneapp.model.pref.IDsPreferenceModel

class CorrelationIdProvider(private val iDsPreferenceModel: IDsPreferenceModel) {
    fun get(): String = iDsPreferenceModel.getCorrelationId()

}
