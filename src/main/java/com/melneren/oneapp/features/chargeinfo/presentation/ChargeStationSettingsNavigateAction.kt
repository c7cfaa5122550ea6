/*
 * A no-argument function object that opens the charge-station settings screen for one charging
 * strategy.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

class ChargeStationSettingsNavigateAction(
    private val enabledStrategyModel: consentstrategy.ChargingStrategy,
    private val navController: androidx.navigation.NavController
) : () -> Unit {
    override fun invoke() {
        performNavigation()
    }

    fun performNavigation() {
        val strategyName = enabledStrategyModel.strategy.name
        // The strategy's name is added to the base route as an extra path segment, in the form
        // "<base route>/<name>".
        navController.navigate(com.melneren.oneapp.features.core.navigation.NavRoutes.ChargeStationSettings.route() + "/" + strategyName)
    }
}
