package com.melneren.oneapp.features.findstations.presentation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OASecondaryText
import com.melneren.oneapp.features.core.composable.OATitleTextView
import resources.AppStrings

/** The station list's title (the station finder's for fuel type "R", as the charge station map names it) and how many stations were found. */
@Composable
fun StationsHeader(hasFuelType: Boolean, modifier: Modifier = Modifier, totalStations: Int) {
    Row(modifier.fillMaxWidth()) {
        OATitleTextView(text = stringResource(if (hasFuelType) R.string.station_finder else AppStrings.charging_stations), modifier = Modifier.weight(1f))
        OASecondaryText(text = stringResource(R.string.stations_found, totalStations))
    }
}
