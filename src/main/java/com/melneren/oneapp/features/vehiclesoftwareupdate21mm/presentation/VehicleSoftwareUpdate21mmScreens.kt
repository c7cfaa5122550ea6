/*
 * Three software-update destinations, each drawing one fixed title with 16 dp of padding. They
 * share one signature, so a navigation graph can call them alike. The titles are literal English
 * strings, not resources.
 */
package com.melneren.oneapp.features.vehiclesoftwareupdate21mm.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OATitleText

// The software update's screens. They are not in the sources: their titles stand in for them.
@Composable
fun VehicleSoftwareUpdate21mmScreen(navController: NavHostController, modalBottomSheetState: ModalBottomSheetState) =
    OATitleText("Software update", modifier = Modifier.padding(16.dp))

/**
 * The update-available destination, with the same shape as the one above.
 */
@Composable
fun VehicleSoftwareUpdateAvailable21mmScreen(navController: NavHostController, modalBottomSheetState: ModalBottomSheetState) =
    OATitleText("Software update available", modifier = Modifier.padding(16.dp))

/**
 * The update-details destination, with the same shape.
 */
@Composable
fun VehicleSoftwareUpdate21mmDetailsScreen(navController: NavHostController, modalBottomSheetState: ModalBottomSheetState) =
    OATitleText("Software update details", modifier = Modifier.padding(16.dp))
