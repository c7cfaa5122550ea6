package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel

/** The stations sheet's title with the button that closes it. */
@Composable
fun StationHeader(title: String, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        OATitleTextView(text = title, modifier = Modifier.weight(1f))
        IconButton(onClick = onClose) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close), tint = AppTheme.colors.iconTint)
        }
    }
}

/** One station of the list: its name, address and city; a tap selects it. */
@Composable
fun PublicStationItem(
    viewModel: PublicChargingViewModel,
    station: ChargeStationInfo,
    selectedLocation: LatLng?,
    onClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 12.dp)) {
        OAPrimaryText(text = station.stationName.orEmpty())
        OASecondaryText(text = listOfNotNull(station.evAddress, station.evCity).joinToString(", "))
    }
}
