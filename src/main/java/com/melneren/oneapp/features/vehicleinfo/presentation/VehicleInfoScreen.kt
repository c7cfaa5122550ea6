package com.melneren.oneapp.features.vehicleinfo.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OATitleText

/** The vehicle's info in the dashboard's sheet. This screen is not in the sources: its title stands in for it. */
@Composable
fun VehicleInfoScreen(navController: NavHostController, modalBottomSheetState: ModalBottomSheetState) =
    OATitleText("Vehicle info", modifier = Modifier.padding(16.dp))
