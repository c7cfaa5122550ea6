/*
 * Draws the health tab from the view model's UI state: rows and the dealer for Content, the
 * no-alerts text for Empty, a shimmer otherwise. The rows are not part of the state. In the
 * Content branch they are read from viewModel.getUiModels(), so they must be ready by the time
 * Content is emitted.
 */
package com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.ComposableListShimmer
import com.melneren.oneapp.features.core.composable.OAText
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.BottomSheetController
import com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.application.VehicleHealthUiState

/**
 * The dashboard's health tab: the recalls, alerts and warnings of the selected vehicle, or the
 * no-alerts text, and the preferred dealer that the view model found.
 */
@Composable
fun VehicleHealthScreen(viewModel: VehicleHealthViewModel, bottomSheetController: BottomSheetController) {
    // collectAsState recomposes this screen for each new UI state.
    val state = viewModel.uiState.collectAsState().value
    Column(Modifier.padding(16.dp)) {
        // Initial and Loading both fall to the shimmer in the else branch.
        when (state) {
            is VehicleHealthUiState.Content -> {
                val rows = viewModel.getUiModels()
                // A Content state with no rows still shows the no-alerts text, and still shows the
                // dealer below it. Empty shows only the text.
                if (rows.isEmpty()) OATextView(stringResource(R.string.VHR_no_alerts))
                rows.forEach {
                    OAText(it.title, modifier = Modifier.padding(top = 8.dp))
                    // The description line is drawn only when the row has one, in the theme's
                    // secondary text colour.
                    it.description?.let { description -> OATextView(description, AppTheme.colors.secondaryText) }
                }
                // The dealer line appears only when both the dealer and its name are non-null.
                state.dealer?.dealerName?.let {
                    OATextView(stringResource(R.string.Appointment_preferred_dealer) + ": " + it, modifier = Modifier.padding(top = 16.dp))
                }
            }
            is VehicleHealthUiState.Empty -> OATextView(stringResource(R.string.VHR_no_alerts))
            else -> ComposableListShimmer()
        }
    }
}
