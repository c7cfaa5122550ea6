package com.melneren.oneapp.features.dashboard.connectedvehicle.climate.schedule.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.dashboard.connectedvehicle.climate.ClimateViewModel

/** A climate schedule's details. This screen is not in the sources: its title stands in for it. */
@Composable
fun ScheduleDetailScreen(navController: NavHostController, viewModel: ClimateViewModel) =
    OATitleText(stringResource(R.string.ev_climate_schedule_title), modifier = Modifier.padding(16.dp))
