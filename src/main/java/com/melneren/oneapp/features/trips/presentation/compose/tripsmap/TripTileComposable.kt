/*
 * One card of the trip list, showing the trip's start moment and its score. The caller passes the
 * outer modifier, so the list decides each tile's size and spacing.
 */
package com.melneren.oneapp.features.trips.presentation.compose.tripsmap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATitleTextView
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.trips.presentation.TripEvent
import com.melneren.oneapp.model.trip.TripDetailPayload

/** One trip of the list: when it started and its score. */
@Composable
fun TripTileComposable(
    modifier: Modifier,
    index: Int,
    trip: TripDetailPayload,
    navHostController: NavHostController,
    onEvent: (TripEvent) -> Unit
) {
    // Background comes before padding in the chain, so the card colour also fills the 16 dp inner
    // padding.
    Column(modifier.background(AppTheme.colors.cardBackground).padding(16.dp)) {
        // listOfNotNull drops a missing date or time, so a trip with only a date shows that date
        // with no trailing space. With both, the date and time are joined by one space.
        OATitleTextView(listOfNotNull(trip.startDate, trip.startTime).joinToString(" "))
        // A null score shows as no text.
        OATextView(trip.tripScore?.toString().orEmpty())
    }
}
