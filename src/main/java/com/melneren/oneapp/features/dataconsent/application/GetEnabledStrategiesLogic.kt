package com.melneren.oneapp.features.dataconsent.application

import ab.GetLoadingEnabledStrategies
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy
import consent.GetEnabledStrategies
import consentstrategy.ChargingStrategy
import consentstrategy.StrategyStatus

/** Every charging network whose consent the app knows is enabled. */
class GetEnabledStrategiesLogic : GetEnabledStrategies {
    override fun invoke() = DataConsentStrategy.entries
}

/** The enabled networks, each shown as loading until its status comes. */
class GetLoadingEnabledStrategiesLogic(
    private val getEnabledStrategies: GetEnabledStrategies
) : GetLoadingEnabledStrategies {
    override fun invoke() = getEnabledStrategies().map { ChargingStrategy(it, StrategyStatus.Loading) }
}
