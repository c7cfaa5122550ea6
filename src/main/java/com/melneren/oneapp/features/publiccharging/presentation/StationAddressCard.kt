package com.melneren.oneapp.features.publiccharging.presentation

import android.location.Location
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OAPrimaryText
import com.melneren.oneapp.features.core.composable.OASecondaryText
import com.melneren.oneapp.features.core.composable.OATitleTextView
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo

/** The selected station's name, address and distance in miles from [location], the position searched. */
@Composable
fun StationAddressCard(data: ChargeStationInfo, location: LatLng) {
    val miles = data.markerInfo?.position?.let { station ->
        FloatArray(1).also { Location.distanceBetween(location.latitude, location.longitude, station.latitude, station.longitude, it) }[0] / METERS_A_MILE
    }
    Card(Modifier.fillMaxWidth(), backgroundColor = AppTheme.colors.cardBackground) {
        Column(Modifier.padding(16.dp)) {
            OATitleTextView(text = data.stationName.orEmpty())
            OAPrimaryText(text = listOfNotNull(data.evAddress, data.evCity, data.evProvince, data.evPostalCode).joinToString(", "))
            miles?.let { OASecondaryText(text = stringResource(R.string.station_distance_miles, it)) }
        }
    }
}

private const val METERS_A_MILE = 1609.344f
