/*
 * Handles a tap on the charge statistics card by recording an analytics event, storing the payload
 * in saved state, and navigating to the statistics route.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

import androidx.navigation.NavHostController

import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.chargeinfo.dataaccess.servermodel.ChargeHistoryPayload
import com.melneren.oneapp.features.chargeinfo.navigation.ChargeInfoNavigation

class ChargeStatisticsCardAction(
    private val viewModel: ChargeInfoViewModel,
    private val navController: NavHostController
) : (ChargeHistoryPayload) -> Unit {
    override fun invoke(data: ChargeHistoryPayload) {
        viewModel.trackEvent(
            AnalyticsEvent.VEHICLE_EV_PUB_CHG_GROUP,
            "vehicle_ev_charge_statistics"
        )
        // The payload is stored under arg_statistics_response on the current entry before
        // navigate. If there is no current entry, nothing is stored but navigation still happens.
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.set(
                "arg_statistics_response",
                data
            )
        navController.navigate(route = ChargeInfoNavigation.ChargeStatisticsRoute.route())
    }
}
