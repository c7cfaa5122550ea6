/*
 * Stateless message shown where the trip list would be when trips cannot be shown. It reads only a
 * string resource.
 */
package com.melneren.oneapp.features.trips.presentation.compose.tripsscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OATextView

/** The text in place of the trips when none can be shown. */
@Composable
fun ContentTripsNotAvailableTextContentComposable() {
    // The text is centred and has 16 dp of space above it, the same top gap the clear-trips button
    // uses.
    OATextView(stringResource(R.string.widgets_trips_not_available), modifier = Modifier.padding(top = 16.dp), textAlign = TextAlign.Center)
}
