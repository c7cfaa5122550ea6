package com.melneren.oneapp.features.publiccharging.presentation

import android.location.Location
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo

/**
 * The map behind the stations sheet: centred on [location], one marker a station found; a tapped
 * marker's station goes to [onStationClicked]. Without Google Play services no map is shown.
 */
@Composable
fun StationMapView(location: Location, chargingViewModel: PublicChargingViewModel, onStationClicked: (ChargeStationInfo) -> Unit) {
    // the map needs Google Play services; without them the sheet shows alone
    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(LocalContext.current) != ConnectionResult.SUCCESS) return
    val state by chargingViewModel.stationsUiStateFlow.collectAsState()
    val stations = (state as? PublicChargingState.PlaceDetailsLoaded)?.stationListInfo?.chargeStationsInfoList.orEmpty()
    AndroidView(
        factory = { context -> MapView(context).apply { onCreate(null); onResume() } },
        modifier = Modifier.fillMaxSize(),
        update = { mapView ->
            mapView.getMapAsync { map ->
                map.clear()
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), MAP_ZOOM))
                stations.forEach { station ->
                    station.markerInfo?.let { map.addMarker(MarkerOptions().position(it.position).title(station.stationName))?.tag = station }
                }
                map.setOnMarkerClickListener { marker -> (marker.tag as? ChargeStationInfo)?.let(onStationClicked); false }
            }
        },
    )
}

private const val MAP_ZOOM = 11f
