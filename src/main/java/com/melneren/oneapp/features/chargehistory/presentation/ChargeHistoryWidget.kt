/*
 * Shows the charge history card by collecting the view model's history state and choosing the
 * card's body from it. A loaded history gets two tappable lines that hand control back through the
 * two callbacks. Every other state shows the no-history description.
 */
package com.melneren.oneapp.features.chargehistory.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melneren.oneapp.R
import com.melneren.oneapp.features.chargeinfo.application.ChargeHistoryState
import com.melneren.oneapp.features.chargeinfo.presentation.ChargeInfoViewModel
import com.melneren.oneapp.features.chargeinfo.presentation.InfoCard
import com.melneren.oneapp.features.core.composable.OAClickableTextView
import com.melneren.oneapp.features.core.composable.OADescriptionTextView
import resources.AppStrings

/** The charge history card: what the history holds (its grade info, the full history), or that it holds nothing. */
@Composable
fun ChargeHistoryWidget(
    viewModel: ChargeInfoViewModel,
    modifier: Modifier = Modifier,
    onShowGradeInfo: () -> Unit,
    onClickViewMore: () -> Unit,
) {
    val history by viewModel.chargeHistoryStateFlow.collectAsState()
    InfoCard(stringResource(R.string.charge_history_title), modifier) {
        // Only Loaded counts as having a history, so Initial and Loading also show the no-history
        // text until data arrives.
        if (history is ChargeHistoryState.Loaded) {
            OAClickableTextView(stringResource(R.string.charge_history_grade_info), onClick = onShowGradeInfo)
            OAClickableTextView(stringResource(R.string.charge_history_view_more), onClick = onClickViewMore)
        } else {
            OADescriptionTextView(stringResource(AppStrings.no_charging_history_description))
        }
    }
}
