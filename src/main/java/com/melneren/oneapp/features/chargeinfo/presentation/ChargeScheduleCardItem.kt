/*
 * Adds the charge schedule card to a lazy list only when isPrimaryNotRemoteUser returns false.
 * When the card is shown, ChargeScheduleWidget gets a padded, test-tagged modifier and both view
 * models. Its click handler records an analytics event and then hands navigation to the caller's
 * onNavigateToChargeSchedule.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import com.melneren.oneapp.features.chargeschedule.presentation.widgets.ChargeScheduleWidget
import com.melneren.oneapp.features.core.composable.withTestTag

/**
 * Navigation for a card click goes through the caller's lambda. navController is only passed
 * through to the widget, so whatever the widget does with it is separate from this click path.
 */
@Composable
fun LazyItemScope.ChargeScheduleCardItem(
    viewModel: ChargeInfoViewModel,
    navController: NavHostController,
    chargeAssistViewModel: ChargeAssistViewModel,
    onNavigateToChargeSchedule: () -> Unit
) {
    // Shown only when the flag is explicitly false; null hides the card
    if (viewModel.isPrimaryNotRemoteUser() == false) {
        ChargeScheduleWidget(
            navController = navController,
            modifier = withTestTag(
                Modifier.padding(vertical = 8.dp),
                "charge_schedule_info_card"
            ),
            viewModel = viewModel,
            chargeAssistViewModel = chargeAssistViewModel,
            onClick = {
                viewModel.trackEvent(
                    AnalyticsEvent.VEHICLE_EV_PUB_CHG_GROUP,
                    "vehicle_ev_charge_schedule"
                )
                onNavigateToChargeSchedule()
            }
        )
    }
}
