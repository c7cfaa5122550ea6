package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.melneren.oneapp.features.core.composable.OAPrimaryText
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel

/**
 * The selected station's connectors. The one tapped goes back to the station details as EVS_ID and
 * EVS_UID, where charging starts at it.
 */
@Composable
fun ConnectorSelectionScreen(navController: NavController, viewModel: PublicChargingViewModel) {
    val station by viewModel.selectedStationFlow.collectAsState()
    val connectors = station?.evEvses.orEmpty().flatMap { evse -> evse.connectors.map { evse to it } }
    LazyColumn {
        if (connectors.isEmpty()) item(content = ComposableSingletonsConnectorSelectionScreenKt1.`lambda-1`)
        items(connectors) { (evse, connector) ->
            OAPrimaryText(
                text = "${connector.standard} · ${connector.maxPower} kW · ${evse.status}",
                modifier = Modifier.fillMaxWidth().clickable {
                    navController.previousBackStackEntry?.savedStateHandle?.apply {
                        set("EVS_ID", connector.id)
                        set("EVS_UID", evse.uid)
                    }
                    navController.popBackStack()
                }.padding(16.dp),
            )
        }
    }
}
