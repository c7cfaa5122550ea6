/*
 * Holds the data consent screen state, which starts at Initial. On creation it is replaced twice
 * in one viewModelScope coroutine, first from getLoadingEnabledStrategies and then from
 * getEnabledStrategiesWithDataConsent.
 */
package com.melneren.oneapp.features.dataconsent.presentation

import ab.GetEnabledStrategiesWithDataConsent
import ab.GetLoadingEnabledStrategies

import androidx.lifecycle.viewModelScope

import consentstate.DataConsentState

import com.melneren.oneapp.features.core.presentation.BaseViewModel

import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

class DataConsentStatusViewModel(
    private val getEnabledStrategiesWithDataConsent: GetEnabledStrategiesWithDataConsent,
    private val getLoadingEnabledStrategies: GetLoadingEnabledStrategies
) : BaseViewModel<DataConsentState, Unit>() {

    override fun createInitialState(): DataConsentState {
        return DataConsentState.Initial
    }

    init {
        viewModelScope.launch {
            // The two updates run in sequence. The second overwrites the first, so the first value
            // is visible only until the second call returns.
            mutableState.getAndUpdate { DataConsentState.DataConsentLoaded(getLoadingEnabledStrategies()) }
            mutableState.getAndUpdate { DataConsentState.DataConsentLoaded(getEnabledStrategiesWithDataConsent()) }
        }
    }
}
