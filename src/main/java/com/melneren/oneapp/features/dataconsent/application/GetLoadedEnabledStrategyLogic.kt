/*
 * Builds a loaded ChargingStrategy for one data consent strategy from the injected status lookup.
 * Each call queries GetDataConsentStatus once and wraps a successful result in
 * StrategyStatus.Loaded.
 */
package com.melneren.oneapp.features.dataconsent.application

import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy
import consentstrategy.ChargingStrategy
import consentstrategy.StrategyStatus
import ab.GetDataConsentStatus
import ab.GetLoadedEnabledStrategy

class GetLoadedEnabledStrategyLogic(
    private val getDataConsentStatusResult: GetDataConsentStatus,
) : GetLoadedEnabledStrategy {
    // A failed status lookup yields null instead of a strategy.
    override suspend fun invoke(dataConsentStrategy: DataConsentStrategy): ChargingStrategy? {
        return getDataConsentStatusResult.getDataConsentStatus(dataConsentStrategy)
            .getOrNull()?.let { enabled ->
                ChargingStrategy(
                    dataConsentStrategy,
                    StrategyStatus.Loaded(enabled),
                )
            }
    }
}
