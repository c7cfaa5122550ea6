package com.melneren.oneapp.features.vehiclenickname.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OATitleText

/** The vehicle's nickname. This screen is not in the sources: its title stands in for it. */
@Composable
fun VehicleNicknameScreen(navController: NavHostController) = OATitleText("Vehicle nickname", modifier = Modifier.padding(16.dp))
