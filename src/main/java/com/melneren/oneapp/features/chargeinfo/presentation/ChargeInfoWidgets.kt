/*
 * Provides composables for the charge-info screen, built on one titled card. InfoCard puts its
 * content in a padded column under a title, and the battery widget fills that card from the view
 * model's charge-info state. The two bottom-sheet bodies follow one pattern: text and a close
 * button. The button hides the given sheet from a coroutine scope remembered in the composition,
 * because hide suspends.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.chargeinfo.application.ChargeInfo
import com.melneren.oneapp.features.core.composable.ComposableListShimmer
import com.melneren.oneapp.features.core.composable.OADescriptionTextView
import com.melneren.oneapp.features.core.composable.OAPrimaryButton
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.theme.AppTheme
import kotlinx.coroutines.launch
import resources.AppStrings

/** The charge-info screen's cards as its card items hand them their data: a titled card. */
@Composable
fun InfoCard(title: String, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    Card(modifier.fillMaxWidth(), RoundedCornerShape(8.dp), AppTheme.colors.cardBackground, elevation = 4.dp) {
        // The content runs in ColumnScope, so the caller's children stack under the title inside
        // the same padding.
        Column(Modifier.padding(16.dp)) {
            OATitleText(title, modifier = Modifier.padding(bottom = 8.dp))
            // The content lambda is invoked last, so it always renders below the title.
            content()
        }
    }

/** The battery: its charge level and whether it is charging, from the electric status the view model loads. */
@Composable
fun BatteryInfoWidget(viewModel: ChargeInfoViewModel, modifier: Modifier = Modifier) {
    // collectAsState recomposes the card each time the view model emits a new charge-info state.
    val chargeInfo by viewModel.chargeInfoStateFlow.collectAsState()
    InfoCard(stringResource(R.string.ev_battery_information), modifier) {
        // The state is bound to a local because a delegated property cannot be smart cast, so only
        // the local lets info.data be read. Empty leaves the card body blank, while Initial and
        // Loading show a shimmer.
        when (val info = chargeInfo) {
            is ChargeInfo.Loaded -> info.data.chargingStatus?.let { status ->
                OATextView("${status.chargeLevel ?: 0}%")
                // Comparing with true makes a null isCharging show no label, just as a null charge
                // level above reads "0%". A Loaded state without a charging status shows nothing.
                if (status.isCharging == true) OADescriptionTextView(stringResource(R.string.charging))
            }
            is ChargeInfo.Empty -> Unit
            else -> ComposableListShimmer(horizontalPadding = 0.dp, verticalPadding = 0.dp)
        }
    }
}

/** The eco-charging find-out-more sheet; [onEvent] is told of what the user follows in it. */
@Composable
fun FindOutMoreBottomSheet(bottomSheetState: ModalBottomSheetState, onEvent: (AnalyticsEvent, String) -> Unit) {
    // The scope belongs to this composition and is cancelled when the sheet leaves it, which stops
    // a hide still running.
    val scope = rememberCoroutineScope()
    Column(Modifier.padding(16.dp)) {
        OATitleText(stringResource(AppStrings.eco_charging))
        OADescriptionTextView(stringResource(AppStrings.eco_charging_description), modifier = Modifier.padding(vertical = 16.dp))
        // The close button only hides the sheet.
        OAPrimaryButton(stringResource(AppStrings.close)) { scope.launch { bottomSheetState.hide() } }
    }
}

/** The charge history's grade info: the [custom] explanation of a session at an unknown location. */
@Composable
fun UnknownLocationDialog(bottomSheetController: ModalBottomSheetState, custom: String) {
    // The scope is remembered across recompositions, so each tap on close reuses it instead of
    // creating a new one.
    val scope = rememberCoroutineScope()
    Column(Modifier.padding(16.dp)) {
        OADescriptionTextView(custom, modifier = Modifier.padding(bottom = 16.dp))
        // The close button only hides the sheet passed in.
        OAPrimaryButton(stringResource(AppStrings.close)) { scope.launch { bottomSheetController.hide() } }
    }
}

/**
 * Takes a Context instead of using stringResource, so the text can be read outside a composition.
 */
fun unknownLocationAction(context: Context): String = context.getString(R.string.charge_history_unknown_location)
