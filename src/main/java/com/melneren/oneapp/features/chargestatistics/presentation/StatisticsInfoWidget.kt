/*
 * Draws the charge statistics card from the charge info view model's history flow. When that flow
 * holds a Loaded state, a view-more link hands the loaded payload to the caller's navigation. In
 * any other state a description takes the link's place. Below either one, a second link always
 * calls statsAction.
 */
package com.melneren.oneapp.features.chargestatistics.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melneren.oneapp.R
import com.melneren.oneapp.features.chargeinfo.application.ChargeHistoryState
import com.melneren.oneapp.features.chargeinfo.dataaccess.servermodel.ChargeHistoryPayload
import com.melneren.oneapp.features.chargeinfo.presentation.ChargeInfoViewModel
import com.melneren.oneapp.features.chargeinfo.presentation.InfoCard
import com.melneren.oneapp.features.core.composable.OAClickableTextView
import com.melneren.oneapp.features.core.composable.OADescriptionTextView
import resources.AppStrings

/** The charge statistics card: the history's statistics (their details), or that there are no sessions; and eco charging's find-out-more. */
@Composable
fun StatisticsInfoWidget(
    viewModel: ChargeInfoViewModel,
    modifier: Modifier = Modifier,
    statsAction: () -> Unit,
    navigateToStatisticsDetails: (ChargeHistoryPayload) -> Unit,
) {
    // collectAsState recomposes the card each time the view model's history flow emits a new
    // state.
    val history by viewModel.chargeHistoryStateFlow.collectAsState()
    InfoCard(stringResource(R.string.charge_statistics_title), modifier) {
        // Binding the state to loaded smart-casts it in the Loaded branch, so the payload can be
        // read there. Every state other than Loaded falls to the else branch.
        when (val loaded = history) {
            is ChargeHistoryState.Loaded -> OAClickableTextView(stringResource(R.string.charge_history_view_more)) {
                // The lambda captures the payload of the state this composition read. A click
                // therefore navigates with the history that was on screen.
                navigateToStatisticsDetails(loaded.payload)
            }
            else -> OADescriptionTextView(stringResource(AppStrings.no_charging_sessions_description))
        }
        // This link sits outside the when, so it shows in every history state. The caller's
        // statsAction is its click handler as is.
        OAClickableTextView(stringResource(AppStrings.eco_learn_more), onClick = statsAction)
    }
}
