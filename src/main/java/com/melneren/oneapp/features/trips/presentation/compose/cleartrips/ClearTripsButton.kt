/*
 * Two stateless pieces for clearing the trip history: a button that only reports its tap, and a
 * confirmation body with the alert text, a confirm button and a cancel link. Neither clears
 * anything or shows a sheet itself. The caller owns the clearing, and chooses what onConfirm and
 * onCancel do.
 */
package com.melneren.oneapp.features.trips.presentation.compose.cleartrips

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OAClickableTextView
import com.melneren.oneapp.features.core.composable.OATextView

/** The button under the trips that asks to clear the trip history. */
@Composable
fun ClearTripsButton(onClick: () -> Unit) {
    OAButton(stringResource(R.string.widgets_clear_trips), Modifier.padding(top = 16.dp), onClick = onClick)
}

/** The sheet that confirms clearing the trip history. */
@Composable
fun ClearTripsConfirmationComposable(onCancel: () -> Unit, onConfirm: () -> Unit) {
    // The column is full width with 32 dp padding on every side and its children centred
    // horizontally. The items stack as text, confirm and cancel, with 24 dp and then 16 dp gaps
    // above the last two.
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        OATextView(stringResource(R.string.LastTrip_clear_recent_trips_history_alert_text))
        OAButton(stringResource(R.string.Common_confirm), Modifier.padding(top = 24.dp), onClick = onConfirm)
        // Cancel and confirm have separate callbacks, so the caller can dismiss the sheet without
        // clearing anything.
        OAClickableTextView(stringResource(R.string.Common_cancel), modifier = Modifier.padding(top = 16.dp), onClick = onCancel)
    }
}
