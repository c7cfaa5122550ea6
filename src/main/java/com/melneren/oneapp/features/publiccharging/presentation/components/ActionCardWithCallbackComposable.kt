/*
 * Renders a transparent card holding a row of icon-and-label actions for one charging station:
 * pricing, send to car and directions. Pricing and send to car pass the whole station record back
 * through the caller's callbacks. Directions is handled here by handing the composition's context
 * and the station's coordinates to openDirections. Nothing is remembered between recompositions,
 * so every render reads data afresh.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingUtilWidget
import resources.AppStrings
import resources.DrawableIds

@Composable
fun ActionCardWithCallback(
    data: ChargeStationInfo,
    onSendToCar: (ChargeStationInfo) -> Unit,
    onPricingClicked: (ChargeStationInfo) -> Unit
) {

    // Read during composition because LocalContext is a composition local and cannot be read from
    // inside the click lambda.
    val context = LocalContext.current

    // Each coordinate is null when markerInfo or its latLng() result is null, and it is passed on
    // to openDirections as it is.
    val latitude = data.markerInfo?.latLng()?.latitude
    val longitude = data.markerInfo?.latLng()?.longitude

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        elevation = 0.dp,
        backgroundColor = Color.Transparent,
    ) {
        // Absolute.SpaceEvenly spaces the columns evenly and keeps their order under right-to-left
        // layouts, so the same spacing holds whether two or three actions show.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Absolute.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Pricing is only offered for partner stations
            if (data.evIsPartner) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    PublicChargingUtilWidget(DrawableIds.ic_pricing) {
                        // The full station record goes to the caller, not just its identifier or
                        // position.
                        onPricingClicked(data)
                    }
                    OATextView(
                        text = stringResource(id = AppStrings.pricing),
                        modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 12.dp),
                        color = AppTheme.colors.onSurface
                    )
                }
            }

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                PublicChargingUtilWidget(DrawableIds.map_car) {
                    // The caller decides how the station reaches the car; this component only
                    // forwards the record.
                    onSendToCar(data)
                }
                // Unlike the other two labels, this one has no start padding.
                OATextView(
                    text = stringResource(id = AppStrings.share_poi_send),
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 12.dp),
                    color = AppTheme.colors.onSurface
                )
            }

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                PublicChargingUtilWidget(DrawableIds.ic_detail_direction) {
                    openDirections(context, latitude, longitude)
                }
                OATextView(
                    text = stringResource(id = AppStrings.directions_card),
                    modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 12.dp),
                    color = AppTheme.colors.onSurface
                )
            }

        }
    }
}
